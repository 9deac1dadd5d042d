/*
 * Loads the about content and runs the update check through MyApi. Each method hands an API call
 * to the inherited request helper under this TAG and forwards the response bean to showAbout or
 * showUpdate.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.AboutContract;

import javax.inject.Inject;

public class AboutPresenter extends RxPresenter<AboutContract.View> implements AboutContract.Presenter<AboutContract.View> {
    private static final String TAG = "AboutPresenter";
    private MyApi myApi;

    @Inject
    public AboutPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getAbout() {
        // The lambda reads mView when the response arrives, not when the call is made.
        request(TAG, myApi.abount(), bean -> mView.showAbout(bean));
    }

    @Override
    public void update() {
        request(TAG, myApi.update(), bean -> mView.showUpdate(bean));
    }
}
