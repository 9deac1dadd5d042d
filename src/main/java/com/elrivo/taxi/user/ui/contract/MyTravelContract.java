package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.OrderListBean;

/**
 * 我的行程
 */
public interface MyTravelContract {

    interface View extends BaseContract.BaseView {
        void showOrderList(OrderListBean result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * Requests one page of orders for the user and status; showPages and pages set the page.
         */
        void getOrderList(String userId, String status, int showPages, int pages);
    }
}
