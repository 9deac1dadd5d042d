package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.base.BaseBean;

public interface UpdatePasswordContract {

    interface View extends BaseContract.BaseView {
        void showUpdatePasswordResult(BaseBean result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * The new password is passed twice, and the reply is a plain BaseBean.
         */
        void updatePassword(String oldPassword, String newPassword, String newPassword2);
    }
}
