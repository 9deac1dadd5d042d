/*
 * Pairs a registration View and Presenter: getRegisterResult sends eight string fields, from
 * credentials and phone_code through profile details to cityCode, and the RegisterBean reply
 * reaches showRegisterResult.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.RegisterBean;

public interface RegisterContract {

    interface View extends BaseContract.BaseView {
        void showRegisterResult(RegisterBean result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getRegisterResult(String username, String password, String phone_code, String realname,
                               String sex, String nickname, String email, String cityCode);
    }
}
