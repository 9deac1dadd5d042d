/*
 * Uploads a File for a user with a type tag through MyApi.uploadPic. The reply is forwarded to
 * mView.showUploadPicResult.
 */
package com.elrivo.taxi.user.ui.presenter;

import android.content.Context;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.UploadPicContract;

import java.io.File;
import javax.inject.Inject;

public class UploadPicPresenter extends RxPresenter<UploadPicContract.View> implements UploadPicContract.Presenter<UploadPicContract.View> {
    private static final String TAG = "UploadPicPresenter";
    private MyApi myApi;

    @Inject
    public UploadPicPresenter(Context context, MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void uploadPic(String user_id, File file, String type) {
        // The File object itself is handed to MyApi; this method does not read or check it.
        request(TAG, myApi.uploadPic(user_id, file, type), bean -> mView.showUploadPicResult(bean));
    }
}
