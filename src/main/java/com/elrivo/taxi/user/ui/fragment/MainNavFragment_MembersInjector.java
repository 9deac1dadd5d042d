/*
 * Fills MainNavFragment's two injected presenter fields. injectMembers rejects a null instance and
 * runs the Fragment injector on it. It then sets userInfoPresenter and proxyPresenter from their
 * own providers, in that order. The constructor keeps the three collaborators and checks them with
 * asserts, which act only when Java assertions are enabled. create is a static wrapper around the
 * constructor.
 */
package com.elrivo.taxi.user.ui.fragment;

import android.app.Fragment;

import com.elrivo.taxi.user.ui.presenter.ProxyPresenter;
import com.elrivo.taxi.user.ui.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainNavFragment_MembersInjector implements MembersInjector<MainNavFragment> {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<UserInfoPresenter> userInfoPresenterProvider;
    private final Provider<ProxyPresenter> proxyPresenterProvider;

    public MainNavFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector,
            Provider<UserInfoPresenter> userInfoPresenterProvider,
            Provider<ProxyPresenter> proxyPresenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert userInfoPresenterProvider != null;
        this.userInfoPresenterProvider = userInfoPresenterProvider;
        assert proxyPresenterProvider != null;
        this.proxyPresenterProvider = proxyPresenterProvider;
    }

    @Override
    public void injectMembers(MainNavFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields declared by Fragment are filled before this class's own.
        supertypeInjector.injectMembers(instance);
        instance.userInfoPresenter = userInfoPresenterProvider.get();
        // Each presenter comes from its own provider's get(), so sharing between fragments depends
        // on how each provider is scoped.
        instance.proxyPresenter = proxyPresenterProvider.get();
    }

    public static MembersInjector<MainNavFragment> create(MembersInjector<Fragment> supertypeInjector,
            Provider<UserInfoPresenter> userInfoPresenterProvider,
            Provider<ProxyPresenter> proxyPresenterProvider) {
        return new MainNavFragment_MembersInjector(supertypeInjector, userInfoPresenterProvider, proxyPresenterProvider);
    }
}
