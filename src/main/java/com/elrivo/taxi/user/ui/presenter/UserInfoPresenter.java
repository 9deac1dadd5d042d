/*
 * Makes a parameterless MyApi.getUserInfo request and forwards the result bean to
 * mView.showUserInfo.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.UserInfoContract;

import javax.inject.Inject;

public class UserInfoPresenter extends RxPresenter<UserInfoContract.View> implements UserInfoContract.Presenter<UserInfoContract.View> {
    private static final String TAG = "UserInfoPresenter";
    private MyApi myApi;

    @Inject
    public UserInfoPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getUserInfo() {
        // No user id is passed to getUserInfo.
        request(TAG, myApi.getUserInfo(), bean -> mView.showUserInfo(bean));
    }
}
