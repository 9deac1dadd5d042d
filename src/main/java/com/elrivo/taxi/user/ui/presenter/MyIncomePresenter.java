package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.IncomeBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.MyInComeContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyIncomePresenter extends RxPresenter<MyInComeContract.View> implements MyInComeContract.Presenter<MyInComeContract.View> {
    private static final String TAG = "MyIncomePresenter";
    private MyApi myApi;

    @Inject
    public MyIncomePresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getIncome(int page) {
        Subscription rxSubscription = myApi.my_income(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IncomeBean>() {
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
                    public void onNext(IncomeBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showIncomeResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
