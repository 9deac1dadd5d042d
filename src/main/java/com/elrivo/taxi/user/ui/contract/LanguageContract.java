/*
 * Sends the chosen language as a string and returns the outcome to the view as a BaseBean through
 * showLaguageResult.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.base.BaseBean;

/**
 *  设置语言 契约类
 */

public interface LanguageContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        public void changeLanguage(String lang);
    }

    interface View extends BaseContract.BaseView {
        public void showLaguageResult(BaseBean result);
    }

}
