/*
 * Pairs a View with one callback, showProxyResult, for ShareProxyBean replies, and a Presenter
 * offering two argument-free requests, proxy1 and proxy2.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.ShareProxyBean;

public interface ShareProxyContract {

    interface View extends BaseContract.BaseView {
        void showProxyResult(ShareProxyBean result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void proxy1();
        void proxy2();
    }
}
