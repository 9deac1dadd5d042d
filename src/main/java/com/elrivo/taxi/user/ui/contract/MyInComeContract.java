package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.IncomeBean;

/**
 *  我的收入 契约类
 */

public interface MyInComeContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * Takes an int page. The income result is delivered through showIncomeResult.
         */
        public void getIncome(int page);
    }

    interface View extends BaseContract.BaseView {
        public void showIncomeResult(IncomeBean result);
    }

}
