/*
 * Covers sending and checking a code for a phone. getCodeResult and checkCode each have a view
 * callback that receives the BaseBean together with the values passed in with it.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.base.BaseBean;

/**
 * 验证码 契约类
 */

public interface GetCodeContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        public void getCodeResult(String phone,String type,String send_type);
        public void checkCode(String phone,String code,String type);
    }

    interface View extends BaseContract.BaseView {
        /**
         * The result carries the phone along with it.
         */
        public void showCodeResult(BaseBean result,String phone);
        public void showCheckCodeResult(BaseBean result,String phone,String sms_code);
    }

}
