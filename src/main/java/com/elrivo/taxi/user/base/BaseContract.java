package com.elrivo.taxi.user.base;

/**
 * Presenters attach and detach a view; views receive error and completion callbacks.
 */
public interface BaseContract {

    interface BasePresenter<T> {
        void attachView(T view);

        void detachView();
    }

    interface BaseView {
        void showError();

        void complete();
    }
}
