/*
 * Loads one page of the user's coupon history and passes it to the coupon history view.
 * getCouponHistoryResult() forwards the page number and page size unchanged to MyApi, subscribes
 * on the IO scheduler and observes on the main thread. It registers the subscription with the
 * RxPresenter base so it is held alongside the presenter's other subscriptions.
 */
package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.CouponHistory;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.CouponHistoryContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponHistoryPresenter extends RxPresenter<CouponHistoryContract.View>
        implements CouponHistoryContract.Presenter<CouponHistoryContract.View> {
    private static final String TAG = "CouponHistoryPresenter";

    private MyApi myApi;

    @Inject
    public CouponHistoryPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getCouponHistoryResult(int page, int page_count) {
        Subscription rxSubscription = myApi.getCouponHistory(page,page_count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CouponHistory>() {
                    // RxJava ends a stream with onCompleted or onError, not both, so each request
                    // gives the view exactly one of complete() or showError().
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
                    public void onNext(CouponHistory couponHistory) {
                        if(null!=couponHistory&&mView!=null){
                            // The response code goes to AppManager.timeOut before the view gets
                            // the data.
                            AppManager.timeOut(couponHistory.code);
                            mView.showCouponHistoryResult(couponHistory);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
