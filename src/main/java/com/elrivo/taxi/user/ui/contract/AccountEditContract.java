/*
 * Sends an account edit as one map of string fields and returns the plain BaseBean outcome through
 * showEditResult.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.base.BaseBean;

import java.util.Map;

/**
 *  账户修改 契约类
 */

public interface AccountEditContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        public void getEdit(Map<String,String> map);
    }

    interface View extends BaseContract.BaseView {
        public void showEditResult(BaseBean result);
    }

}
