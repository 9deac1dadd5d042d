/*
 * Dagger uses this factory to build WithDrawPresenter instances. get() constructs a new presenter
 * with the MyApi from its provider, then runs the members injector on it, so field injection
 * happens after the constructor. create() is the static entry point that wraps both dependencies
 * in a factory. Nothing is cached, so each get() call yields a separate presenter.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithDrawPresenter_Factory implements Factory<WithDrawPresenter> {
  private final MembersInjector<WithDrawPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public WithDrawPresenter_Factory(
      MembersInjector<WithDrawPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null is stored, and get()
    // throws NullPointerException when it uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public WithDrawPresenter get() {
    WithDrawPresenter instance = new WithDrawPresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WithDrawPresenter> create(
      MembersInjector<WithDrawPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new WithDrawPresenter_Factory(membersInjector, myApiProvider);
  }
}
