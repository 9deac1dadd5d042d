/*
 * Asks the server to delete orders and reports the result to the delete-order view. deleteOrder()
 * sends the ids string to MyApi unchanged. The request runs on the IO scheduler, callbacks arrive
 * on the main thread, and the subscription goes to addSubscrebe in the RxPresenter base.
 */
package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.DeleteOrderContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeleteOrderPresenter extends RxPresenter<DeleteOrderContract.View>
        implements DeleteOrderContract.Presenter<DeleteOrderContract.View>{

    private static final String TAG = "DeleteOrderPresenter";

    private MyApi myApi;

    @Inject
    public DeleteOrderPresenter(MyApi myApi) {
        this.myApi=myApi;
    }

    @Override
    public void deleteOrder(String ids) {
        // No check is made on ids here; an empty or null value is passed to MyApi as given.
        Subscription rxSubscription = myApi.deleteOrder(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }


                    @Override
                    public void onError(Throwable e) {
                        // The throwable is only logged and showError() gets no details, so the
                        // view cannot tell one kind of failure from another.
                        Log.e(TAG, "onError: "+e );
                        mView.showError();
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if(null!=bean&&mView!=null){
                            AppManager.timeOut(bean.code);
                            mView.showDeleteResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
