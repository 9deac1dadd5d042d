/*
 * Pairs an order-details View and Presenter: getOrderDetails takes an order id with an order_type,
 * and the View receives the reply through showOrderDetailsResult.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.OrderDetailsBean;

public interface OrderDetailsContract {

    interface View extends BaseContract.BaseView {
        void showOrderDetailsResult(OrderDetailsBean result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getOrderDetails(String id, String order_type);
    }
}
