/*
 * Pairs a sign-in View and Presenter: getSignInResult sends username, password and device_id, and
 * the LoginBean reply reaches the View through showSignInResult.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.LoginBean;

public interface SignInContract {

    interface View extends BaseContract.BaseView {
        void showSignInResult(LoginBean result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getSignInResult(String username, String password, String device_id);
    }

}
