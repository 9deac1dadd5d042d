/*
 * Declares the main screen's ten requests and ten view callbacks whose names mirror them. They
 * cover nearby drivers, a driver's position, a cost estimate, immediate and booked orders, the
 * order track, the walking position, start, cancel and tips. addOrder and addOrderBook answer with
 * their own beans, while startNow, cancelOrder and addTips answer with a plain BaseBean.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.AddBookOrderBean;
import com.elrivo.taxi.user.bean.AddOrderBean;
import com.elrivo.taxi.user.bean.CosEstimateBean;
import com.elrivo.taxi.user.bean.DriverPositionBean;
import com.elrivo.taxi.user.bean.DriverWalkingPositionBean;
import com.elrivo.taxi.user.bean.NearDriverPositionBean;
import com.elrivo.taxi.user.bean.OrderTrackBean;
import com.elrivo.taxi.user.bean.base.BaseBean;

/**
 *  主界面 契约类
 */

public interface MainContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * The point is given as longitude then latitude, both strings, followed by the order_type.
         */
        public void getNearDriverPosition(String longitude, String latitude, String order_type);

        public void getDriverPosition(String order_id);

        /**
         * Destination coordinates come before departure ones, with longitude before latitude each
         * time, which is the same order addOrder uses. Duration and distance go last.
         */
        public void cosEstimate(String car_type, String des_longitude, String des_latitude, String dep_longitude, String dep_latitude, String duration,String distance);

        /**
         * All twelve values, including coordinates and the distance, are strings. Callers must
         * keep the exact order because the compiler cannot catch a swap.
         */
        public void addOrder(String user_id, String car_type, String destination, String des_longitude, String des_latitude, String departure, String dep_longitude, String dep_latitude, String duration, String distance, String region,String driver_tips);

        public void getOrderTrack(String order_id);

        /**
         * Unlike getDriverPosition, this takes a type string besides the order id.
         */
        public void getDriverWalkingPosition(String order_id, String type);

        /**
         * Like addOrder, with book_time last.
         */
        public void addOrderBook(String user_id, String car_type, String destination, String des_longitude, String des_latitude, String departure, String dep_longitude, String dep_latitude, String duration,String distance, String region, String driver_tips,String book_time);

        public void startNow(String order_id);

        /**
         * Cancelling needs both the user id and the order id.
         */
        public void cancelOrder(String user_id, String order_id);

        /**
         * driver_tips is a string here, as in addOrder and addOrderBook.
         */
        public void addTips(String order_id, String driver_tips);
    }

    interface View extends BaseContract.BaseView {
        public void showNearDriverPosResult(NearDriverPositionBean nearDriverPositionBean);

        public void showDriverPosition(DriverPositionBean driverPositionBean);

        public void showCosEstimateResult(CosEstimateBean cosEstimateBean);

        public void showAddOrderResult(AddOrderBean addOrderBean);

        public void showOrderTrackResult(OrderTrackBean orderTrackBean);

        public void showDriverWalkingPosition(DriverWalkingPositionBean driverWalkingPositionBean);

        public void showAddOrderBookResult(AddBookOrderBean addBookOrderBean);

        public void showStartNow(BaseBean baseBean);

        public void showCancelOrderResult(BaseBean baseBean);

        public void showAddTipsResult(BaseBean baseBean);

    }

}
