/*
 * Sends a payment with order_type, pay_type and wx_mp_id to MyApi.proxyPay. The result bean is
 * passed to mView.showProxyPayResult.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.ProxyPayContract;

import javax.inject.Inject;

public class ProxyPayPresenter extends RxPresenter<ProxyPayContract.View> implements ProxyPayContract.Presenter<ProxyPayContract.View> {
    private static final String TAG = "ProxyPayPresenter";
    private MyApi myApi;

    @Inject
    public ProxyPayPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void pay(String order_type, String pay_type, String wx_mp_id) {
        // The arguments are forwarded to proxyPay in the same order they are received.
        request(TAG, myApi.proxyPay(order_type, pay_type, wx_mp_id), bean -> mView.showProxyPayResult(bean));
    }
}
