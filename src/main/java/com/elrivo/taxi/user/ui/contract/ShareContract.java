/*
 * Pairs a sharing View and Presenter; share takes no arguments and its ShareBean reply goes to
 * showShareResult.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.ShareBean;

/**
 * 分享
 */
public interface ShareContract {

    interface View extends BaseContract.BaseView {
        void showShareResult(ShareBean result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void share();
    }
}
