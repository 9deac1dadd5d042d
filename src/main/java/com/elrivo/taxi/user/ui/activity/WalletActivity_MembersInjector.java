/*
 * Fills WalletActivity's injected field. injectMembers rejects a null instance, runs the
 * BaseActivity injector on it and then stores a presenter from the provider in userInfoPresenter.
 * create is a static wrapper around the constructor. The asserts on the constructor arguments take
 * effect only when Java assertions are enabled, but the null check in injectMembers always runs.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.ui.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<UserInfoPresenter> userInfoPresenterProvider;

    public WalletActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
            Provider<UserInfoPresenter> userInfoPresenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert userInfoPresenterProvider != null;
        this.userInfoPresenterProvider = userInfoPresenterProvider;
    }

    @Override
    public void injectMembers(WalletActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are filled first, so the subclass field is set last.
        supertypeInjector.injectMembers(instance);
        // Each injection calls get() again, and the provider's scope decides whether that returns
        // a shared presenter.
        instance.userInfoPresenter = userInfoPresenterProvider.get();
    }

    public static MembersInjector<WalletActivity> create(MembersInjector<BaseActivity> supertypeInjector,
            Provider<UserInfoPresenter> userInfoPresenterProvider) {
        return new WalletActivity_MembersInjector(supertypeInjector, userInfoPresenterProvider);
    }
}
