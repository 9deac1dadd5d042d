/*
 * Populates a WantAgentActivity's injected fields in two steps on the same instance. The
 * BaseActivity injector runs first, then proxyPayPresenter is set from its Provider. The static
 * create factory and the constructor build the same object, which holds both collaborators for
 * reuse across calls.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.ui.presenter.ProxyPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills WantAgentActivity's injected fields: everything BaseActivity declares first, then
 * proxyPayPresenter.
 */
public final class WantAgentActivity_MembersInjector implements MembersInjector<WantAgentActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<ProxyPayPresenter> proxyPayPresenterProvider;

    public WantAgentActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ProxyPayPresenter> proxyPayPresenterProvider) {
        // These asserts fire only when Java assertions are enabled; otherwise a null argument is
        // stored and fails later inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert proxyPayPresenterProvider != null;
        this.proxyPayPresenterProvider = proxyPayPresenterProvider;
    }

    @Override
    public void injectMembers(WantAgentActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // get() is called on every injection, so whether each activity gets its own presenter
        // depends on how the provider is scoped.
        instance.proxyPayPresenter = proxyPayPresenterProvider.get();
    }

    public static MembersInjector<WantAgentActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ProxyPayPresenter> proxyPayPresenterProvider) {
        return new WantAgentActivity_MembersInjector(supertypeInjector, proxyPayPresenterProvider);
    }
}
