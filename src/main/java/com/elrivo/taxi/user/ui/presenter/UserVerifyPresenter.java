package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.bean.UserVerifyInfoBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.UserVerifyContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserVerifyPresenter extends RxPresenter<UserVerifyContract.View> implements UserVerifyContract.Presenter<UserVerifyContract.View> {
    private static final String TAG = "UserVerifyPresenter";
    private MyApi myApi;

    @Inject
    public UserVerifyPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void userVerify(String realname, String id_card) {
        Subscription rxSubscription = myApi.user_verify(realname, id_card)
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
                            mView.showUserVerify(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void userVerifyInfo() {
        Subscription rxSubscription = myApi.user_verify_info()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserVerifyInfoBean>() {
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
                    public void onNext(UserVerifyInfoBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showUserVerifyInfo(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
