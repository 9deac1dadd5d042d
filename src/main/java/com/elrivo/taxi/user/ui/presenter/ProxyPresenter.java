package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.ShareProxyBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.ShareProxyContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProxyPresenter extends RxPresenter<ShareProxyContract.View> implements ShareProxyContract.Presenter<ShareProxyContract.View> {
    private static final String TAG = "ProxyPresenter";
    private MyApi myApi;

    @Inject
    public ProxyPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void proxy1() {
        Subscription rxSubscription = myApi.share_proxy1()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareProxyBean>() {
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
                    public void onNext(ShareProxyBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showProxyResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void proxy2() {
        Subscription rxSubscription = myApi.share_proxy2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareProxyBean>() {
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
                    public void onNext(ShareProxyBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showProxyResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
