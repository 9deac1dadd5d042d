/*
 * Queries the server for the given user's current order and shows it on the current order view.
 * currentOrder() builds the call from MyApi, subscribes on the IO scheduler and observes on the
 * main thread. It then registers the resulting Subscription with the RxPresenter base.
 */
package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.CurrentOrderBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.CurrentOrderContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CurrentOrderPresenter extends RxPresenter<CurrentOrderContract.View> implements CurrentOrderContract.Presenter<CurrentOrderContract.View> {
    private static final String TAG = "CurrentOrderPresenter";
    /*
        声明references
     */
    private MyApi myApi;

    @Inject
    public CurrentOrderPresenter(MyApi myApi){
        this.myApi=myApi;
    }

    /*
        当前订单
     */
    @Override
    public void currentOrder(String user_id) {
        // Each call starts an independent request, so calling twice adds two subscriptions and the
        // view may receive two results in either order.
        Subscription rxSubscription = myApi.currentOrder(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CurrentOrderBean>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }


                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: "+e );
                        mView.showError();
                    }

                    @Override
                    public void onNext(CurrentOrderBean bean) {
                        // Only a non-null bean reaching an attached view triggers
                        // AppManager.timeOut with its code and then showCurrentOrderResult.
                        if(null!=bean&&mView!=null){
                            AppManager.timeOut(bean.code);
                            mView.showCurrentOrderResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
