/*
 * Pairs a payment View and Presenter with two requests: getChoose, keyed by user and order,
 * answers through showChooseResult, and pay, taking a pay type and coupon id, answers through
 * showPayResult.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.GetChooseBean;
import com.elrivo.taxi.user.bean.PayBean;

public interface PayContract {

    interface View extends BaseContract.BaseView {
        void showChooseResult(GetChooseBean result);
        void showPayResult(PayBean result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getChoose(String userId, String orderId);

        void pay(String order_id, String pay_type, String couponId);
    }
}
