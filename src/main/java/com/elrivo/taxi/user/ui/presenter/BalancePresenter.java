/*
 * Fetches a user's balance records through MyApi. balance passes user_id unchanged, and the
 * inherited request helper sends the response bean to showBalance under this TAG.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.BalanceContract;

import javax.inject.Inject;

public class BalancePresenter extends RxPresenter<BalanceContract.View> implements BalanceContract.Presenter<BalanceContract.View> {
    private static final String TAG = "BalancePresenter";
    private MyApi myApi;

    @Inject
    public BalancePresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void balance(String user_id) {
        request(TAG, myApi.balance(user_id), bean -> mView.showBalance(bean));
    }
}
