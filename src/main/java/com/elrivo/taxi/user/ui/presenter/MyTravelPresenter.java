/*
 * Loads a paged list of a user's orders of a given order_type from MyApi. The returned bean is
 * shown through mView.showOrderList.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.MyTravelContract;

import javax.inject.Inject;

public class MyTravelPresenter extends RxPresenter<MyTravelContract.View> implements MyTravelContract.Presenter<MyTravelContract.View> {
    private static final String TAG = "MyTravelPresenter";
    private MyApi myApi;

    @Inject
    public MyTravelPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getOrderList(String user_id, String order_type, int page, int page_count) {
        // String ids come first, then the int paging values, matching the MyApi parameter order.
        request(TAG, myApi.getOrderList(user_id, order_type, page, page_count), bean -> mView.showOrderList(bean));
    }
}
