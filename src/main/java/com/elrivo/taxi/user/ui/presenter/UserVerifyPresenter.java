/*
 * Covers two verification calls. userVerify submits realname and id_card, and userVerifyInfo loads
 * the stored verification state. Each reports through its own view callback.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.UserVerifyContract;

import javax.inject.Inject;

public class UserVerifyPresenter extends RxPresenter<UserVerifyContract.View> implements UserVerifyContract.Presenter<UserVerifyContract.View> {
    private static final String TAG = "UserVerifyPresenter";
    private MyApi myApi;

    @Inject
    public UserVerifyPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void userVerify(String realname, String id_card) {
        // Both fields go to MyApi.user_verify in this order.
        request(TAG, myApi.user_verify(realname, id_card), bean -> mView.showUserVerify(bean));
    }

    @Override
    public void userVerifyInfo() {
        // Takes no arguments and reports through showUserVerifyInfo rather than showUserVerify.
        request(TAG, myApi.user_verify_info(), bean -> mView.showUserVerifyInfo(bean));
    }
}
