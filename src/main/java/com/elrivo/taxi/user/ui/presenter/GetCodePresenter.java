/*
 * Requests and checks SMS codes through MyApi. Both methods route their response through the
 * inherited request helper. The view callbacks also receive the caller's username, and the code as
 * well for checks, so the view need not keep them.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.GetCodeContract;

import javax.inject.Inject;

public class GetCodePresenter extends RxPresenter<GetCodeContract.View> implements GetCodeContract.Presenter<GetCodeContract.View> {
    private static final String TAG = "GetCodePresenter";
    private MyApi myApi;

    @Inject
    public GetCodePresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getCodeResult(final String username, String sms_type, String send_type) {
        // username is captured by the lambda and handed to showCodeResult together with the
        // response.
        request(TAG, myApi.getCode(username, sms_type, send_type), bean -> mView.showCodeResult(bean, username));
    }

    @Override
    public void checkCode(final String username, final String sms_code, String sms_type) {
        // Both username and sms_code reach showCheckCodeResult, ready for the next step after a
        // successful check.
        request(TAG, myApi.checkCode(username, sms_code, sms_type), bean -> mView.showCheckCodeResult(bean, username, sms_code));
    }
}
