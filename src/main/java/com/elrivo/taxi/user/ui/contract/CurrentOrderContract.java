/*
 * Links one request for a user's current orders to the view callback showCurrentOrderResult, which
 * receives the whole result as one CurrentOrderBean.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.CurrentOrderBean;

/**
 * 当前订单列表
 */

public interface CurrentOrderContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * Current orders for the given user_id, delivered via showCurrentOrderResult.
         */
        public void currentOrder(String user_id);
    }

    interface View extends BaseContract.BaseView {
        public void showCurrentOrderResult(CurrentOrderBean currentOrderBean);
    }

}
