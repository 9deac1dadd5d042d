package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.base.BaseBean;

/**
 *  评价 契约类
 */

public interface EvaluateContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * tags is an array and all other fields are strings, with token last. Outcome via
         * showEvaluateResult.
         */
        public void evaluate(String id, String usergrade, String usermemo, String type, String[] tags, String token);
    }

    interface View extends BaseContract.BaseView {
        public void showEvaluateResult(BaseBean result);
    }

}
