/*
 * Fetches the details of one order by id and order_type from MyApi. The result bean goes to
 * mView.showOrderDetailsResult.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.OrderDetailsContract;

import javax.inject.Inject;

public class OrderDetailsPresenter extends RxPresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter<OrderDetailsContract.View> {
    private static final String TAG = "OrderDetailsPresenter";
    private MyApi myApi;

    @Inject
    public OrderDetailsPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getOrderDetails(String id, String order_type) {
        // The id is passed to MyApi.orderDetails together with order_type.
        request(TAG, myApi.orderDetails(id, order_type), bean -> mView.showOrderDetailsResult(bean));
    }
}
