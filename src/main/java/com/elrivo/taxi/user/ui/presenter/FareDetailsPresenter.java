/*
 * Loads the fare breakdown for one order and shows it on the fare details view. getFareDetails()
 * calls MyApi.fareDetails with the order id and subscribes on the IO scheduler so the request
 * stays off the UI thread. It observes on the main thread and registers the subscription with the
 * RxPresenter base via addSubscrebe.
 */
package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.FareDetailsBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.FareDetailsContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FareDetailsPresenter extends RxPresenter<FareDetailsContract.View> implements FareDetailsContract.Presenter<FareDetailsContract.View>{
    private static final String TAG="FareDetailsPresenter";

    /*
        声明references
     */
    private MyApi myApi;

    @Inject
    public FareDetailsPresenter(MyApi myApi){
        this.myApi=myApi;
    }
    /*
        FareDetails
     */
    @Override
    public void getFareDetails(String order_id) {
        Subscription rxSubscription = myApi.fareDetails(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FareDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        // complete() runs after a successful stream even when onNext skipped the
                        // update for a null bean, so it does not imply that showFareDetailsResult
                        // was called.
                        mView.complete();
                    }


                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: "+e );
                        mView.showError();
                    }

                    @Override
                    public void onNext(FareDetailsBean details) {
                        if(null!=details&&mView!=null){
                            // AppManager.timeOut gets the response code first, then the view gets
                            // the whole bean.
                            AppManager.timeOut(details.code);
                            mView.showFareDetailsResult(details);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
