package com.elrivo.taxi.user.ui.presenter;

import android.util.Log;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.bean.AddBookOrderBean;
import com.elrivo.taxi.user.bean.AddOrderBean;
import com.elrivo.taxi.user.bean.base.BaseBean;
import com.elrivo.taxi.user.bean.CosEstimateBean;
import com.elrivo.taxi.user.bean.DriverPositionBean;
import com.elrivo.taxi.user.bean.DriverWalkingPositionBean;
import com.elrivo.taxi.user.bean.NearDriverPositionBean;
import com.elrivo.taxi.user.bean.OrderTrackBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.ui.contract.MainContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter<MainContract.View> {
    private static final String TAG = "MainPresenter";
    private MyApi myApi;

    @Inject
    public MainPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getNearDriverPosition(String longitude, String latitude, String order_type) {
        Subscription rxSubscription = myApi.getNearDriverPosition(longitude, latitude, order_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NearDriverPositionBean>() {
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
                    public void onNext(NearDriverPositionBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showNearDriverPosResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getDriverPosition(String order_id) {
        Subscription rxSubscription = myApi.getDriverPosition(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DriverPositionBean>() {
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
                    public void onNext(DriverPositionBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showDriverPosition(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void cosEstimate(String car_type, String des_longitude, String des_latitude, String dep_longitude, String dep_latitude, String duration, String distance) {
        Subscription rxSubscription = myApi.cosEstimate(car_type, des_longitude, des_latitude, dep_longitude, dep_latitude, duration, distance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CosEstimateBean>() {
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
                    public void onNext(CosEstimateBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showCosEstimateResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void addOrder(String user_id, String car_type, String destination, String des_longitude, String des_latitude, String departure, String dep_longitude, String dep_latitude, String duration, String distance, String region, String driver_tips) {
        Subscription rxSubscription = myApi.addOrder(user_id, car_type, destination, des_longitude, des_latitude, departure, dep_longitude, dep_latitude, duration, distance, region, driver_tips)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddOrderBean>() {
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
                    public void onNext(AddOrderBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showAddOrderResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getOrderTrack(String order_id) {
        Subscription rxSubscription = myApi.orderTrack(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderTrackBean>() {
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
                    public void onNext(OrderTrackBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showOrderTrackResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getDriverWalkingPosition(String order_id, String type) {
        Subscription rxSubscription = myApi.getDriverWalkingPosition(order_id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DriverWalkingPositionBean>() {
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
                    public void onNext(DriverWalkingPositionBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showDriverWalkingPosition(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void addOrderBook(String user_id, String car_type, String destination, String des_longitude, String des_latitude, String departure, String dep_longitude, String dep_latitude, String duration, String distance, String region, String driver_tips, String book_time) {
        Subscription rxSubscription = myApi.addOrderBook(user_id, car_type, destination, des_longitude, des_latitude, departure, dep_longitude, dep_latitude, duration, distance, region, driver_tips, book_time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddBookOrderBean>() {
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
                    public void onNext(AddBookOrderBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showAddOrderBookResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void startNow(String order_id) {
        Subscription rxSubscription = myApi.startNow(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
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
                    public void onNext(BaseBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showStartNow(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void cancelOrder(String user_id, String order_id) {
        Subscription rxSubscription = myApi.cancelOrder(user_id, order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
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
                    public void onNext(BaseBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showCancelOrderResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void addTips(String order_id, String driver_tips) {
        Subscription rxSubscription = myApi.addTips(order_id, driver_tips)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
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
                    public void onNext(BaseBean bean) {
                        if (null != bean && mView != null) {
                            AppManager.timeOut(bean.code);
                            mView.showAddTipsResult(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
