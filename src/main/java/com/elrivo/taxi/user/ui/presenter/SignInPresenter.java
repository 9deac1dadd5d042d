package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.LoginBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.SignInContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignInPresenter extends RxPresenter<SignInContract.View> implements SignInContract.Presenter<SignInContract.View> {
    private static final String TAG = "SignInPresenter";
    private MyApi myApi;

    @Inject
    public SignInPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getSignInResult(String username, String password, String device_id) {
        Subscription rxSubscription = myApi.login(username, password, device_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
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
                    public void onNext(LoginBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showSignInResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
