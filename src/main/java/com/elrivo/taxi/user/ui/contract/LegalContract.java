/*
 * Takes no arguments: getLegalResult requests the legal content, and showLegalResult receives it
 * as a LegalBean.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.LegalBean;

/**
 *  条款与协议 契约类
 */

public interface LegalContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        public void getLegalResult();
    }

    interface View extends BaseContract.BaseView {
        public void showLegalResult(LegalBean result);
    }

}
