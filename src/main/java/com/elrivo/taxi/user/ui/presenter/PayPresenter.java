/*
 * Handles the payment screen in two steps. getChoose loads the choices for an order from MyApi.
 * pay submits the order with the chosen pay_type and couponId. Each reply is forwarded to its own
 * view callback.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.PayContract;

import javax.inject.Inject;

public class PayPresenter extends RxPresenter<PayContract.View> implements PayContract.Presenter<PayContract.View> {
    private static final String TAG = "PayPresenter";
    private MyApi myApi;

    @Inject
    public PayPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getChoose(String user_id, String order_id) {
        // Both user_id and order_id are needed to load the choices.
        request(TAG, myApi.getChoose(user_id, order_id), bean -> mView.showChooseResult(bean));
    }

    @Override
    public void pay(String order_id, String pay_type, String couponId) {
        // The MyApi method called here is paySubmit, and couponId is passed through as given.
        request(TAG, myApi.paySubmit(order_id, pay_type, couponId), bean -> mView.showPayResult(bean));
    }
}
