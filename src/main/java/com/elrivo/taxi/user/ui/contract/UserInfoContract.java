/*
 * Pairs a View and Presenter for loading user info: getUserInfo takes no arguments and is answered
 * through showUserInfo.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.UserInfoBean;

public interface UserInfoContract {

    interface View extends BaseContract.BaseView {
        void showUserInfo(UserInfoBean result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getUserInfo();

    }
}
