package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.PayBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.ProxyPayContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProxyPayPresenter extends RxPresenter<ProxyPayContract.View> implements ProxyPayContract.Presenter<ProxyPayContract.View> {
    private static final String TAG = "ProxyPayPresenter";
    private MyApi myApi;

    @Inject
    public ProxyPayPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void pay(String order_type, String pay_type, String wx_mp_id) {
        Subscription rxSubscription = myApi.proxyPay(order_type, pay_type, wx_mp_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayBean>() {
                    @Override
                    public void onCompleted() {
                        if (mView != null) {
                            mView.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: " + e);
                        if (mView != null) {
                            mView.showError();
                        }
                    }

                    @Override
                    public void onNext(PayBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showProxyPayResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
