/*
 * Makes a parameterless MyApi.share request and forwards the result bean to mView.showShareResult.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.ShareContract;

import javax.inject.Inject;

public class SharePresenter extends RxPresenter<ShareContract.View> implements ShareContract.Presenter<ShareContract.View> {
    private static final String TAG = "SharePresenter";
    private MyApi myApi;

    @Inject
    public SharePresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void share() {
        // No arguments are sent to MyApi.share.
        request(TAG, myApi.share(), bean -> mView.showShareResult(bean));
    }
}
