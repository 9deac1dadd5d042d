package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.GetCodeContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetCodePresenter extends RxPresenter<GetCodeContract.View> implements GetCodeContract.Presenter<GetCodeContract.View> {
    private static final String TAG = "GetCodePresenter";
    private MyApi myApi;

    @Inject
    public GetCodePresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getCodeResult(final String username, String sms_type, String send_type) {
        Subscription rxSubscription = myApi.getCode(username, sms_type, send_type)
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
                            mView.showCodeResult(bean, username);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void checkCode(final String username, final String sms_code, String sms_type) {
        Subscription rxSubscription = myApi.checkCode(username, sms_code, sms_type)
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
                            mView.showCheckCodeResult(bean, username, sms_code);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
