/*
 * Submits a complaint about an order and reports the outcome to the complaint view. complain()
 * asks MyApi for the request, runs it off the main thread and hands results back on the main
 * thread. It then passes the subscription to the RxPresenter base through addSubscrebe, and mView
 * is the view held by that base.
 */
package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.ComplainContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComplainPresenter extends RxPresenter<ComplainContract.View> implements ComplainContract.Presenter<ComplainContract.View> {
    private static final String TAG = "ComplainPresenter";
    private MyApi myApi;

    @Inject
    public ComplainPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void complain(String order_id, String content, String remark) {
        // subscribeOn(Schedulers.io()) puts the request on the IO pool, and observeOn moves all
        // three callbacks to the Android main thread so they may update the view.
        Subscription rxSubscription = myApi.complain(order_id,content,remark).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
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
                    public void onNext(BaseBean bean) {
                        // A null bean or a detached view skips both the AppManager.timeOut call
                        // and the view update.
                        if(null!=bean&&mView!=null){
                            AppManager.timeOut(bean.code);
                            mView.showComplainResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
