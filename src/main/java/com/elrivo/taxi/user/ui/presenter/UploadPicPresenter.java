package com.elrivo.taxi.user.ui.presenter;

import android.content.Context;
import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.UploadPicBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.UploadPicContract;

import java.io.File;
import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadPicPresenter extends RxPresenter<UploadPicContract.View> implements UploadPicContract.Presenter<UploadPicContract.View> {
    private static final String TAG = "UploadPicPresenter";
    private MyApi myApi;

    @Inject
    public UploadPicPresenter(Context context, MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void uploadPic(String user_id, File file, String type) {
        Subscription rxSubscription = myApi.uploadPic(user_id, file, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadPicBean>() {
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
                    public void onNext(UploadPicBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showUploadPicResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
