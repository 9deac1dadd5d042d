package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.CurrentOrderBean;

/**
 * 当前订单列表
 */

public interface CurrentOrderContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * Current orders for the given token, delivered via showCurrentOrderResult.
         */
        public void currentOrder(String token);
    }

    interface View extends BaseContract.BaseView {
        public void showCurrentOrderResult(CurrentOrderBean currentOrderBean);
    }

}
