package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.MyCouponBean;

/**
 *  优惠券列表 契约类
 */

public interface CouponListContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * Sends user_id, channel and species as strings along with paging. The list arrives in
         * showCouponResult.
         */
        public void getCouponResult(String user_id, String channel, String species, int page, int pageSize);
    }

    interface View extends BaseContract.BaseView {
        public void showCouponResult(MyCouponBean result);
    }

}
