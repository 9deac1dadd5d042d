/*
 * Sends username, password and device_id to MyApi.login and forwards the reply to
 * mView.showSignInResult.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.SignInContract;

import javax.inject.Inject;

public class SignInPresenter extends RxPresenter<SignInContract.View> implements SignInContract.Presenter<SignInContract.View> {
    private static final String TAG = "SignInPresenter";
    private MyApi myApi;

    @Inject
    public SignInPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getSignInResult(String username, String password, String device_id) {
        // The presenter method getSignInResult delegates to MyApi.login, passing the three
        // arguments in order.
        request(TAG, myApi.login(username, password, device_id), bean -> mView.showSignInResult(bean));
    }
}
