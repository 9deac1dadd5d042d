/*
 * Sends one feedback text as a string and returns the outcome as a BaseBean through
 * showFeedbackResult.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.base.BaseBean;

/**
 * 意见反馈 契约类
 */

public interface FeedbackContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        public void feedback(String content);
    }

    interface View extends BaseContract.BaseView {
        public void showFeedbackResult(BaseBean result);
    }

}
