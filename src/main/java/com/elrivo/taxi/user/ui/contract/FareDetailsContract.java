/*
 * Asks for the fee breakdown of a single order and hands the view one FareDetailsBean through
 * showFareDetailsResult; the contract has no other requests.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.FareDetailsBean;

/**
 *  费用明细 契约类
 */

public interface FareDetailsContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * Fare breakdown for the order_id, delivered via showFareDetailsResult.
         */
        public void getFareDetails(String order_id);
    }

    interface View extends BaseContract.BaseView {
        public void showFareDetailsResult(FareDetailsBean bean);
    }

}
