/*
 * Sends account edits through MyApi. getEdit passes the caller's map to accountEdit as it is, and
 * the inherited request helper delivers the response bean to showEditResult under this TAG.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.AccountEditContract;

import java.util.Map;
import javax.inject.Inject;

public class AccountEditPresenter extends RxPresenter<AccountEditContract.View> implements AccountEditContract.Presenter<AccountEditContract.View> {
    private static final String TAG = "AccountEditPresenter";
    private MyApi myApi;

    @Inject
    public AccountEditPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getEdit(Map<String, String> map) {
        request(TAG, myApi.accountEdit(map), bean -> mView.showEditResult(bean));
    }
}
