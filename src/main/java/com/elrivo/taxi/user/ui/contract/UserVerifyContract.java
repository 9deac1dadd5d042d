/*
 * Pairs an identity-verification View and Presenter with two requests: userVerify sends a real
 * name and ID card number and pairs with showUserVerify, while argument-free userVerifyInfo pairs
 * with showUserVerifyInfo.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.UserVerifyInfoBean;
import com.elrivo.taxi.user.bean.base.BaseBean;

public interface UserVerifyContract {

    interface View extends BaseContract.BaseView {
        void showUserVerify(BaseBean result);
        void showUserVerifyInfo(UserVerifyInfoBean result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void userVerify(String realName, String idcard);
        void userVerifyInfo();
    }
}
