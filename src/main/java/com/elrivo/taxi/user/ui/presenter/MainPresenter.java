/*
 * Sends order and driver requests for the main screen to MyApi and hands each reply to the view.
 * Each method builds a MyApi call from its arguments and passes it, together with TAG, to the
 * inherited request helper. The lambda then forwards the resulting bean to the matching show
 * method on the inherited mView. The methods share no state except myApi, so the shown code allows
 * them to be called in any order.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.MainContract;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter<MainContract.View> {
    private static final String TAG = "MainPresenter";
    /**
     * Set once by the injected constructor and used by every request method to build its call.
     */
    private MyApi myApi;

    @Inject
    public MainPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getNearDriverPosition(String longitude, String latitude, String order_type) {
        // Coordinates are strings with longitude before latitude, passed in the same order MyApi
        // takes them.
        request(TAG, myApi.getNearDriverPosition(longitude, latitude, order_type), bean -> mView.showNearDriverPosResult(bean));
    }

    @Override
    public void getDriverPosition(String order_id) {
        request(TAG, myApi.getDriverPosition(order_id), bean -> mView.showDriverPosition(bean));
    }

    @Override
    public void cosEstimate(String car_type, String des_longitude, String des_latitude, String dep_longitude, String dep_latitude, String duration, String distance) {
        // The destination pair comes before the departure pair, which is also the order addOrder
        // uses.
        request(TAG, myApi.cosEstimate(car_type, des_longitude, des_latitude, dep_longitude, dep_latitude, duration, distance), bean -> mView.showCosEstimateResult(bean));
    }

    @Override
    public void addOrder(String user_id, String car_type, String destination, String des_longitude, String des_latitude, String departure, String dep_longitude, String dep_latitude, String duration, String distance, String region, String driver_tips) {
        // All twelve arguments are Strings passed by position, so a swapped argument still
        // compiles; keep callers aligned with this parameter order.
        request(TAG, myApi.addOrder(user_id, car_type, destination, des_longitude, des_latitude, departure, dep_longitude, dep_latitude, duration, distance, region, driver_tips), bean -> mView.showAddOrderResult(bean));
    }

    @Override
    public void getOrderTrack(String order_id) {
        // This method's name differs from the MyApi method it calls, orderTrack.
        request(TAG, myApi.orderTrack(order_id), bean -> mView.showOrderTrackResult(bean));
    }

    @Override
    public void getDriverWalkingPosition(String order_id, String type) {
        request(TAG, myApi.getDriverWalkingPosition(order_id, type), bean -> mView.showDriverWalkingPosition(bean));
    }

    @Override
    public void addOrderBook(String user_id, String car_type, String destination, String des_longitude, String des_latitude, String departure, String dep_longitude, String dep_latitude, String duration, String distance, String region, String driver_tips, String book_time) {
        // Takes the same arguments as addOrder with book_time appended last, and reports through
        // showAddOrderBookResult instead.
        request(TAG, myApi.addOrderBook(user_id, car_type, destination, des_longitude, des_latitude, departure, dep_longitude, dep_latitude, duration, distance, region, driver_tips, book_time), bean -> mView.showAddOrderBookResult(bean));
    }

    @Override
    public void startNow(String order_id) {
        request(TAG, myApi.startNow(order_id), bean -> mView.showStartNow(bean));
    }

    @Override
    public void cancelOrder(String user_id, String order_id) {
        // user_id comes before order_id, matching the MyApi signature.
        request(TAG, myApi.cancelOrder(user_id, order_id), bean -> mView.showCancelOrderResult(bean));
    }

    @Override
    public void addTips(String order_id, String driver_tips) {
        request(TAG, myApi.addTips(order_id, driver_tips), bean -> mView.showAddTipsResult(bean));
    }
}
