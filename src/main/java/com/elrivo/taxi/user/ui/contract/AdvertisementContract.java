/*
 * Takes no arguments: getAdvertisement asks for the advertisement, and the view receives an
 * AdvertisementBean through showAdvertisementResult.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.AdvertisementBean;

/**
 *  广告 契约类
 */

public interface AdvertisementContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        public void getAdvertisement();
    }

    interface View extends BaseContract.BaseView {
        public void showAdvertisementResult(AdvertisementBean result);
    }

}
