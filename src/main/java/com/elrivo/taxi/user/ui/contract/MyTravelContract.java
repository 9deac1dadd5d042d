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
         * Requests one page of orders for user_id and order_type; page and page_count set the page.
         */
        void getOrderList(String user_id, String order_type, int page, int page_count);
    }
}
