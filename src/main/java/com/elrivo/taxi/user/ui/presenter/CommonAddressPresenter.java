package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.bean.CommonAddressBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.CommonAddressContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommonAddressPresenter extends RxPresenter<CommonAddressContract.View> implements CommonAddressContract.Presenter<CommonAddressContract.View> {
    private static final String TAG = "CommonAddressPresenter";
    private MyApi myApi;

    @Inject
    public CommonAddressPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getAddressList(String user_id, int page, int page_count) {
        Subscription rxSubscription = myApi.getCommonAddress(user_id, page, page_count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonAddressBean>() {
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
                    public void onNext(CommonAddressBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showAddressListResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void addAddress(String user_id, String address, String name, String longitude, String latitude, String type) {
        Subscription rxSubscription = myApi.addCommonAddress(user_id, address, name, longitude, latitude, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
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
                    public void onNext(BaseBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.addAddressResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void editAddress(String id, String user_id, String address, String name, String longitude, String latitude, String type) {
        Subscription rxSubscription = myApi.editCommonAddress(id, user_id, address, name, longitude, latitude, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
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
                    public void onNext(BaseBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.editAddressResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
