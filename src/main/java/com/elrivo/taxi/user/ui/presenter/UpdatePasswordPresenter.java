/*
 * Sends username, the new password and sms_code to MyApi.updatePassword and forwards the result
 * bean to mView.showUpdatePasswordResult.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.UpdatePasswordContract;

import javax.inject.Inject;

public class UpdatePasswordPresenter extends RxPresenter<UpdatePasswordContract.View> implements UpdatePasswordContract.Presenter<UpdatePasswordContract.View> {
    private static final String TAG = "UpdatePasswordPresenter";
    private MyApi myApi;

    @Inject
    public UpdatePasswordPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void updatePassword(String username, String password, String sms_code) {
        // All three values are Strings passed by position, so the password and sms_code arguments
        // must not be swapped at call sites.
        request(TAG, myApi.updatePassword(username, password, sms_code), bean -> mView.showUpdatePasswordResult(bean));
    }
}
