/*
 * Fetches one page of messages for a user from MyApi through the inherited request helper. The
 * returned bean is handed to mView.showMessage.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.MessageContract;

import javax.inject.Inject;

public class MessagePresenter extends RxPresenter<MessageContract.View> implements MessageContract.Presenter<MessageContract.View> {
    private static final String TAG = "MessagePresenter";
    private MyApi myApi;

    @Inject
    public MessagePresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void getMessage(String user_id, int page, int page_count) {
        // page and page_count are ints passed straight to MyApi; no range is checked here.
        request(TAG, myApi.getMessage(user_id, page, page_count), bean -> mView.showMessage(bean));
    }
}
