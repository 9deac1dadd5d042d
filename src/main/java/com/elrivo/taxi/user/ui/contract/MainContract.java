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

    /**
     * Each request has its own View callback, e.g. addOrder to showAddOrderResult and addOrderBook
     * to showAddOrderBookResult.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        public void getNearDriverPosition(String latitude, String longitude, String cityId);

        public void getDriverPosition(String id);

        public void cosEstimate(String tripCates, String fromLat, String fromLng, String cityId, String couponId, String rideTime,String type);

        /**
         * All twelve values, including coordinates and the estimate, are strings. Callers must
         * keep the exact order because the compiler cannot catch a swap.
         */
        public void addOrder(String token, String fromType, String fromLat, String fromLng, String fromAddress, String tripCate, String cityId, String cosEstimate, String paymentMethos, String couponId, String type,String isPressure);

        public void getOrderTrack(String orderId);

        public void getDriverWalkingPosition(String id, String orderId);

        /**
         * Like addOrder but with bookTime before paymentMethos. The vehicle argument here is
         * carType, where addOrder calls it type.
         */
        public void addOrderBook(String token, String fromType, String fromLat, String fromLng, String fromAddress, String tripCate, String cityId, String cosEstimate, String bookTime,String paymentMethos, String couponId, String carType,String isPressure);

        public void startNow(String bookId);

        /**
         * Cancelling needs both the order id and its cateId.
         */
        public void cancelOrder(String orderId, String cateId);

        public void addTips(String tips, String orderId);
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
