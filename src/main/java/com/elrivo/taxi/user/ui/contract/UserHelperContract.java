/*
 * Pairs a View and Presenter in which getUserHelperResult, taking no arguments, is answered
 * through showUserHelperResult with a UserHelperBean.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.UserHelperBean;

public interface UserHelperContract {

    interface View extends BaseContract.BaseView {
        void showUserHelperResult(UserHelperBean result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getUserHelperResult();
    }
}
