/*
 * Signs a user out through MyApi. getLogoutResult passes user_id unchanged, and the inherited
 * request helper delivers the response bean to showLogoutResult under this TAG.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.LogoutContract;

import javax.inject.Inject;

public class LogoutPresenter extends RxPresenter<LogoutContract.View> implements LogoutContract.Presenter<LogoutContract.View> {
    private static final String TAG = "LogoutPresenter";
    private MyApi myApi;

    @Inject
    public LogoutPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getLogoutResult(String user_id) {
        request(TAG, myApi.logout(user_id), bean -> mView.showLogoutResult(bean));
    }
}
