package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.BalanceBean;

/**
 *  余额 契约类
 */

public interface BalanceContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * The balance request takes the user_id, and the result comes back via showBalance.
         */
        public void balance(String user_id);
    }

    interface View extends BaseContract.BaseView {
        public void showBalance(BalanceBean result);
    }

}
