/*
 * Pages through coupon history by page and pageSize only, with no user id in the call, and returns
 * a CouponHistory to showCouponHistoryResult.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.CouponHistory;

/**
 *  优惠券历史记录 契约类
 */

public interface CouponHistoryContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        public void getCouponHistoryResult(int page,int pageSize);
    }

    interface View extends BaseContract.BaseView {
        public void showCouponHistoryResult(CouponHistory result);
    }

}
