/*
 * Sends the old password, the new one, its repeat and the token in one call, and returns the
 * outcome as a BaseBean through showChangePasswordResult.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.base.BaseBean;

/**
 *  修改密码 契约类
 */

public interface ChangePasswordContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        public void changePassword(String oldPassword, String password, String rePassword, String token);
    }

    interface View extends BaseContract.BaseView {
        public  void  showChangePasswordResult(BaseBean result);
    }

}
