/*
 * Deletes one order by its orderId and returns a plain BaseBean outcome to the view through
 * showDeleteResult.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.base.BaseBean;

/**
 *  删除订单 契约类
 */

public interface DeleteOrderContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        public void deleteOrder(String orderId);
    }

    interface View extends BaseContract.BaseView {
        public void showDeleteResult(BaseBean result);
    }

}
