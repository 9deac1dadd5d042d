/*
 * Produces a new ProxyPayPresenter on each get() by constructing it with the provider's MyApi and
 * then running the members injector. Member injection therefore sees a fully constructed object.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProxyPayPresenter_Factory implements Factory<ProxyPayPresenter> {
  private final MembersInjector<ProxyPayPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public ProxyPayPresenter_Factory(
      MembersInjector<ProxyPayPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // These asserts do nothing unless the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ProxyPayPresenter get() {
    ProxyPayPresenter instance = new ProxyPayPresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator; gives the same result as new ProxyPayPresenter_Factory with these arguments.
   */
  public static Factory<ProxyPayPresenter> create(
      MembersInjector<ProxyPayPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new ProxyPayPresenter_Factory(membersInjector, myApiProvider);
  }
}
