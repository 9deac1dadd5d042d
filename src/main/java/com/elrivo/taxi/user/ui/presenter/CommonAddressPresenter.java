/*
 * Lists, adds and edits the user's common addresses through MyApi. Each method passes its
 * arguments straight to the matching API call. The inherited request helper routes the response
 * bean to showAddressListResult, addAddressResult or editAddressResult.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.CommonAddressContract;

import javax.inject.Inject;

public class CommonAddressPresenter extends RxPresenter<CommonAddressContract.View> implements CommonAddressContract.Presenter<CommonAddressContract.View> {
    private static final String TAG = "CommonAddressPresenter";
    private MyApi myApi;

    @Inject
    public CommonAddressPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getAddressList(String user_id, int page, int page_count) {
        // page and page_count go out unchanged and no paging state is kept here, so the caller
        // must track the page.
        request(TAG, myApi.getCommonAddress(user_id, page, page_count), bean -> mView.showAddressListResult(bean));
    }

    @Override
    public void addAddress(String user_id, String address, String name, String longitude, String latitude, String type) {
        request(TAG, myApi.addCommonAddress(user_id, address, name, longitude, latitude, type), bean -> mView.addAddressResult(bean));
    }

    @Override
    public void editAddress(String id, String user_id, String address, String name, String longitude, String latitude, String type) {
        // Takes the same fields as addAddress plus the id of the address being changed.
        request(TAG, myApi.editCommonAddress(id, user_id, address, name, longitude, latitude, type), bean -> mView.editAddressResult(bean));
    }
}
