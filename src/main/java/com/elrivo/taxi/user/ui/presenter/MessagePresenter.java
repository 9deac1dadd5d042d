package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.MessageBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.MessageContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessagePresenter extends RxPresenter<MessageContract.View> implements MessageContract.Presenter<MessageContract.View> {
    private static final String TAG = "MessagePresenter";
    private MyApi myApi;

    @Inject
    public MessagePresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getMessage(String user_id, int page, int page_count) {
        Subscription rxSubscription = myApi.getMessage(user_id, page, page_count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageBean>() {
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
                    public void onNext(MessageBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showMessage(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
