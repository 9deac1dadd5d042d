package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.LegalBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.LegalContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LegalPresenter extends RxPresenter<LegalContract.View> implements LegalContract.Presenter<LegalContract.View> {
    private static final String TAG = "LegalPresenter";
    private MyApi myApi;

    @Inject
    public LegalPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getLegalResult() {
        Subscription rxSubscription = myApi.legal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LegalBean>() {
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
                    public void onNext(LegalBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showLegalResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
