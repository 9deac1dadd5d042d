/*
 * Pairs two requests with their callbacks: getAbout delivers an AboutUsBean to showAbout, and
 * update delivers an AppUpDataEntity to showUpdate.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.AboutUsBean;
import com.elrivo.taxi.user.bean.AppUpDataEntity;

/**
 *  关于我们 契约类
 */

public interface AboutContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        public void getAbout();
        public void update();
    }

    interface View extends BaseContract.BaseView {
        public void showAbout(AboutUsBean bean);

        void showUpdate(AppUpDataEntity entity);
    }

}
