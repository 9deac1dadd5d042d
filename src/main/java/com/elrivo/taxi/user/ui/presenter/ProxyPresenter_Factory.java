/*
 * Creates a ProxyPresenter on every get() call. It reads MyApi from the provider, constructs the
 * presenter, and then injects its members. No instance is reused.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProxyPresenter_Factory implements Factory<ProxyPresenter> {
  private final MembersInjector<ProxyPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public ProxyPresenter_Factory(
      MembersInjector<ProxyPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // The assert guards against a null only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ProxyPresenter get() {
    ProxyPresenter instance = new ProxyPresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor for building this factory.
   */
  public static Factory<ProxyPresenter> create(
      MembersInjector<ProxyPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new ProxyPresenter_Factory(membersInjector, myApiProvider);
  }
}
