package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.AccountEditContract;

import java.util.Map;
import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountEditPresenter extends RxPresenter<AccountEditContract.View> implements AccountEditContract.Presenter<AccountEditContract.View> {
    private static final String TAG = "AccountEditPresenter";
    private MyApi myApi;

    @Inject
    public AccountEditPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getEdit(Map<String, String> map) {
        Subscription rxSubscription = myApi.accountEdit(map)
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
                            mView.showEditResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
