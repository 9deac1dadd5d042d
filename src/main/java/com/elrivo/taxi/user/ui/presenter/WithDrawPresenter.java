/*
 * Supports two calls for the withdrawal screen. withDraw submits a bank account, bank name and
 * price, and getBankInfo loads bank details. Each reply goes to its own view method.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.WithDrawContract;

import javax.inject.Inject;

public class WithDrawPresenter extends RxPresenter<WithDrawContract.View> implements WithDrawContract.Presenter<WithDrawContract.View> {
    private static final String TAG = "WithDrawPresenter";
    private MyApi myApi;

    @Inject
    public WithDrawPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void withDraw(String pay_bank_account, String pay_bank_name, String price) {
        // price is passed as a String and forwarded unchanged; nothing here parses or checks it.
        request(TAG, myApi.withdraw(pay_bank_account, pay_bank_name, price), bean -> mView.showWithDrawResult(bean));
    }

    @Override
    public void getBankInfo() {
        // Takes no arguments and reports through showBankInfo.
        request(TAG, myApi.get_bank_info(), bean -> mView.showBankInfo(bean));
    }
}
