/*
 * Submits a rating for an order and tells the evaluation view how it went. evaluate() forwards the
 * user id, order id, star value, text, label array and privacy flag to MyApi.evaluate without
 * checking them, and runs the call on the IO scheduler. Callbacks are delivered on the main
 * thread, and the subscription is stored through addSubscrebe.
 */
package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.EvaluateContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluatePresenter extends RxPresenter<EvaluateContract.View> implements EvaluateContract.Presenter<EvaluateContract.View>{
    private static final String TAG = "EvaluatePresenter";

    private MyApi myApi;

    @Inject
    public EvaluatePresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void evaluate(String user_id,String order_id,String star, String content, String[] labels,String is_private) {
        // star and is_private are strings here, so any numeric or boolean format is left to the
        // caller and the API.
        Subscription rxSubscription = myApi.evaluate(user_id,order_id,star,content,labels,is_private)
                .subscribeOn(Schedulers.io())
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
                        // The result reaches showEvaluateResult only after AppManager.timeOut has
                        // seen its code, and only when both the bean and the view are present.
                        if(null!=bean&&mView!=null){
                            AppManager.timeOut(bean.code);
                            mView.showEvaluateResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
