package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.LogoutContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LogoutPresenter extends RxPresenter<LogoutContract.View> implements LogoutContract.Presenter<LogoutContract.View> {
    private static final String TAG = "LogoutPresenter";
    private MyApi myApi;

    @Inject
    public LogoutPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getLogoutResult(String user_id) {
        Subscription rxSubscription = myApi.logout(user_id)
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
                            mView.showLogoutResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
