/*
 * Pairs an image-upload View and Presenter: uploadPic sends a local File for a user along with a
 * type string, and showUploadPicResult receives the UploadPicBean reply.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.UploadPicBean;

import java.io.File;

/**
 * des 上传图片
 */
public interface UploadPicContract {

    interface View extends BaseContract.BaseView {
        void showUploadPicResult(UploadPicBean bean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void uploadPic(String userId, File file, String type);
    }
}
