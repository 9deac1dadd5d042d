/*
 * Submits a registration with eight string fields to MyApi.getRegister and passes the reply to
 * mView.showRegisterResult.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.RegisterContract;

import javax.inject.Inject;

public class RegisterPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter<RegisterContract.View> {
    private static final String TAG = "RegisterPresenter";
    private MyApi myApi;

    @Inject
    public RegisterPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getRegisterResult(String username, String password, String phone_code, String realname, String sex, String nickname, String email, String cityCode) {
        // All eight Strings are positional and go to getRegister in this order; reordering them at
        // a call site would still compile.
        request(TAG, myApi.getRegister(username, password, phone_code, realname, sex, nickname, email, cityCode), bean -> mView.showRegisterResult(bean));
    }
}
