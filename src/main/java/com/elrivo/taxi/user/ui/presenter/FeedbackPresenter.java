/*
 * Submits feedback text through MyApi. feedback sends the content unchanged, and the inherited
 * request helper passes the response bean to showFeedbackResult under this TAG.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.FeedbackContract;

import javax.inject.Inject;

public class FeedbackPresenter extends RxPresenter<FeedbackContract.View> implements FeedbackContract.Presenter<FeedbackContract.View> {
    private static final String TAG = "FeedbackPresenter";
    private MyApi myApi;

    @Inject
    public FeedbackPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void feedback(String content) {
        request(TAG, myApi.feedback(content), bean -> mView.showFeedbackResult(bean));
    }
}
