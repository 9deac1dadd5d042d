/*
 * Pairs a password-update View and Presenter: updatePassword sends a username, a password and an
 * sms_code, and the View gets the outcome in showUpdatePasswordResult.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.base.BaseBean;

public interface UpdatePasswordContract {

    interface View extends BaseContract.BaseView {
        void showUpdatePasswordResult(BaseBean result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * The reply is a plain BaseBean.
         */
        void updatePassword(String username, String password, String sms_code);
    }
}
