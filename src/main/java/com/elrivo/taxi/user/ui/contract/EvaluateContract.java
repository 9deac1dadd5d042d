package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.base.BaseBean;

/**
 *  评价 契约类
 */

public interface EvaluateContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * labels is an array and all other fields are strings, with is_private last. Outcome via
         * showEvaluateResult.
         */
        public void evaluate(String user_id, String order_id, String star, String content, String[] labels, String is_private);
    }

    interface View extends BaseContract.BaseView {
        public void showEvaluateResult(BaseBean result);
    }

}
