/*
 * Requests one page of income records from MyApi and forwards the result bean to
 * mView.showIncomeResult.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.MyInComeContract;

import javax.inject.Inject;

public class MyIncomePresenter extends RxPresenter<MyInComeContract.View> implements MyInComeContract.Presenter<MyInComeContract.View> {
    private static final String TAG = "MyIncomePresenter";
    private MyApi myApi;

    @Inject
    public MyIncomePresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getIncome(int page) {
        // Only the page number is sent; no user id or page size is passed.
        request(TAG, myApi.my_income(page), bean -> mView.showIncomeResult(bean));
    }
}
