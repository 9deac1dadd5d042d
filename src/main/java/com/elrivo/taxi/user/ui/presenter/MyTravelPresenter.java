package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.OrderListBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.MyTravelContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyTravelPresenter extends RxPresenter<MyTravelContract.View> implements MyTravelContract.Presenter<MyTravelContract.View> {
    private static final String TAG = "MyTravelPresenter";
    private MyApi myApi;

    @Inject
    public MyTravelPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getOrderList(String user_id, String order_type, int page, int page_count) {
        Subscription rxSubscription = myApi.getOrderList(user_id, order_type, page, page_count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListBean>() {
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
                    public void onNext(OrderListBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showOrderList(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
