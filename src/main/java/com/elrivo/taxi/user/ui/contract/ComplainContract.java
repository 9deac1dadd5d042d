package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.base.BaseBean;

/**
 *  投诉 契约类
 */

public interface ComplainContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * Ties the complaint text to one order through order_id. Outcome via showComplainResult.
         */
        public void complain(String order_id, String content, String remark);
    }

    interface View extends BaseContract.BaseView {
        public void showComplainResult(BaseBean result);
    }

}
