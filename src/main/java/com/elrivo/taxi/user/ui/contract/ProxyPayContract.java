/*
 * Pairs a View and Presenter for proxy payment: pay takes an order_type rather than an order id,
 * plus pay_type and wx_mp_id, and its reply is a PayBean, the type PayContract also uses.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.PayBean;

/**
 * 代付
 */
public interface ProxyPayContract {

    interface View extends BaseContract.BaseView {
        void showProxyPayResult(PayBean result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * This contract's View reports only through showProxyPayResult.
         */
        void pay(String order_type, String pay_type, String wx_mp_id);
    }

}
