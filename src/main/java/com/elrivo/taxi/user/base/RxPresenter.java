package com.elrivo.taxi.user.base;

import android.util.Log;

import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.manager.AppManager;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RxPresenter<T> implements BaseContract.BasePresenter<T> {

    protected T mView;
    protected CompositeSubscription mCompositeSubscription;

    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * Runs an API call on the io scheduler and delivers on the main thread: completion and
     * failure go to the view's complete() and showError() (failures are logged under tag), and a
     * non-null answer, after the login time-out check, goes to onResult. The view is looked up
     * at each callback, so nothing reaches a detached view; onResult should read mView itself
     * (a lambda, not a method reference bound to mView). The subscription is kept for
     * detachView().
     */
    protected <B extends BaseBean> void request(final String tag, Observable<B> observable, final Action1<B> onResult) {
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<B>() {
                    @Override
                    public void onCompleted() {
                        if (mView != null) {
                            ((BaseContract.BaseView) mView).complete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(tag, "onError: " + e);
                        if (mView != null) {
                            ((BaseContract.BaseView) mView).showError();
                        }
                    }

                    @Override
                    public void onNext(B bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            onResult.call(bean);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void attachView(T view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }
}
