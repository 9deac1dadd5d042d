/*
 * Pairs a withdrawal View and Presenter: withDraw sends a bank account, bank name and price,
 * reported through showWithDrawResult, while argument-free getBankInfo is answered by
 * showBankInfo.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.GetBankInfoBean;
import com.elrivo.taxi.user.bean.base.BaseBean;

/**
 * 提现
 */
public interface WithDrawContract {

    interface View extends BaseContract.BaseView {
        void showWithDrawResult(BaseBean result);
        void showBankInfo(GetBankInfoBean result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void withDraw(String pay_bank_account,String pay_bank_name, String price);
        void getBankInfo();
    }
}
