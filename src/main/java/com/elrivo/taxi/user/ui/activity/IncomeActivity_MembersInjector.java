/*
 * Fills IncomeActivity's two presenter fields, MyIncomePresenter and ProxyPresenter, from stored
 * Providers after running an injector for BaseActivity on the same instance. The supertype
 * injector here is typed exactly to BaseActivity rather than a wildcard, so only such an injector
 * can be passed to the constructor or create.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.ui.presenter.MyIncomePresenter;
import com.elrivo.taxi.user.ui.presenter.ProxyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeActivity_MembersInjector implements MembersInjector<IncomeActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<MyIncomePresenter> myIncomePresenterProvider;
    private final Provider<ProxyPresenter> proxyPresenterProvider;

    public IncomeActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
            Provider<MyIncomePresenter> myIncomePresenterProvider,
            Provider<ProxyPresenter> proxyPresenterProvider) {
        // Each assert runs only with assertions enabled; with them off, null providers are kept
        // and fail on first injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert myIncomePresenterProvider != null;
        this.myIncomePresenterProvider = myIncomePresenterProvider;
        assert proxyPresenterProvider != null;
        this.proxyPresenterProvider = proxyPresenterProvider;
    }

    @Override
    public void injectMembers(IncomeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields first, then both presenters, each from one get call on its own provider.
        supertypeInjector.injectMembers(instance);
        instance.myIncomePresenter = myIncomePresenterProvider.get();
        instance.proxyPresenter = proxyPresenterProvider.get();
    }

    /**
     * Static shortcut for the constructor with the same three arguments.
     */
    public static MembersInjector<IncomeActivity> create(MembersInjector<BaseActivity> supertypeInjector,
            Provider<MyIncomePresenter> myIncomePresenterProvider,
            Provider<ProxyPresenter> proxyPresenterProvider) {
        return new IncomeActivity_MembersInjector(supertypeInjector, myIncomePresenterProvider, proxyPresenterProvider);
    }
}
