package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.MessageBean;

/**
 * 消息 契约类
 */

public interface MessageContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * Paged by page and pageSize for user_id. Results arrive in showMessage.
         */
        public void getMessage(String user_id, int page, int pageSize);
    }

    interface View extends BaseContract.BaseView {
        public void showMessage(MessageBean result);
    }

}
