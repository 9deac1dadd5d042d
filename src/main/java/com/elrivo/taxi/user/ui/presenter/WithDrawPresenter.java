package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.bean.GetBankInfoBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.WithDrawContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithDrawPresenter extends RxPresenter<WithDrawContract.View> implements WithDrawContract.Presenter<WithDrawContract.View> {
    private static final String TAG = "WithDrawPresenter";
    private MyApi myApi;

    @Inject
    public WithDrawPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void withDraw(String pay_bank_account, String pay_bank_name, String price) {
        Subscription rxSubscription = myApi.withdraw(pay_bank_account, pay_bank_name, price)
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
                            mView.showWithDrawResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getBankInfo() {
        Subscription rxSubscription = myApi.get_bank_info()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetBankInfoBean>() {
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
                    public void onNext(GetBankInfoBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showBanInfo(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
