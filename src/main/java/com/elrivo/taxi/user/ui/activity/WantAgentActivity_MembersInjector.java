package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.ui.presenter.ProxyPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills WantAgentActivity's injected fields: everything BaseActivity declares first, then
 * proxyPresenter.
 */
public final class WantAgentActivity_MembersInjector implements MembersInjector<WantAgentActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<ProxyPayPresenter> proxyPresenterProvider;

    public WantAgentActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ProxyPayPresenter> proxyPresenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert proxyPresenterProvider != null;
        this.proxyPresenterProvider = proxyPresenterProvider;
    }

    @Override
    public void injectMembers(WantAgentActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class members go in before the subclass field, so BaseActivity's state is set
            // first.
            this.supertypeInjector.injectMembers(instance);
            // A new get() runs on every injection. Whether the presenter is shared depends on the
            // provider.
            instance.proxyPresenter = proxyPresenterProvider.get();
        }
    }

    public static MembersInjector<WantAgentActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ProxyPayPresenter> proxyPresenterProvider) {
        return new WantAgentActivity_MembersInjector(supertypeInjector, proxyPresenterProvider);
    }
}
