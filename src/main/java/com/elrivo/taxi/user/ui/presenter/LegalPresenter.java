/*
 * Loads the legal text through MyApi. getLegalResult hands the call to the inherited request
 * helper, which delivers the response bean to showLegalResult under this TAG.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.LegalContract;

import javax.inject.Inject;

public class LegalPresenter extends RxPresenter<LegalContract.View> implements LegalContract.Presenter<LegalContract.View> {
    private static final String TAG = "LegalPresenter";
    private MyApi myApi;

    @Inject
    public LegalPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getLegalResult() {
        request(TAG, myApi.legal(), bean -> mView.showLegalResult(bean));
    }
}
