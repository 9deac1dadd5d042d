/*
 * Fetches a page of the user's coupons and delivers it to the coupon list view. getCouponResult()
 * passes the user id, channel, species, page and page size straight to MyApi.getCouponList and
 * runs the request on the IO scheduler. Callbacks are handled on the Android main thread, and the
 * subscription goes to addSubscrebe in the RxPresenter base.
 */
package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.MyCouponBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.CouponListContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponPresenter extends RxPresenter<CouponListContract.View>
        implements CouponListContract.Presenter<CouponListContract.View>{
    private static final String TAG = "CouponPresenter";
    private MyApi myApi;

    @Inject
    public CouponPresenter(MyApi myApi){
        this.myApi=myApi;
    }

    @Override
    public void getCouponResult(String user_id, String channel,String species,int page,int page_count) {
        Subscription rxSubscription = myApi.getCouponList(user_id,channel,species,page,page_count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyCouponBean>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }


                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: "+e );
                        // On a failed request the error is only logged and showError() is called;
                        // onCompleted does not follow an onError.
                        mView.showError();
                    }

                    @Override
                    public void onNext(MyCouponBean myCouponBean) {
                        // Guards against a null response and a view that is no longer attached.
                        if(null!=myCouponBean&&mView!=null){
                            AppManager.timeOut(myCouponBean.code);
                            mView.showCouponResult(myCouponBean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

}
