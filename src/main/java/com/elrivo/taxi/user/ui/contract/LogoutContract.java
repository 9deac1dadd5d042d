package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.base.BaseBean;

/**
 *  退出当前账号 契约类
 */

public interface LogoutContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * Logs out the session for user_id. The outcome comes back via showLogoutResult.
         */
        public void getLogoutResult(String user_id);
    }

    interface View extends BaseContract.BaseView {
        public void showLogoutResult(BaseBean result);
    }

}
