/*
 * Builds a SignInPresenter on each get() call: the provider supplies MyApi, the constructor
 * receives it, and the members injector runs last. Every call creates a new instance.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final MembersInjector<SignInPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public SignInPresenter_Factory(
      MembersInjector<SignInPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // This is an assert, so a null argument is not rejected when assertions are disabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public SignInPresenter get() {
    SignInPresenter instance = new SignInPresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static way to build this factory from a members injector and a MyApi provider.
   */
  public static Factory<SignInPresenter> create(
      MembersInjector<SignInPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new SignInPresenter_Factory(membersInjector, myApiProvider);
  }
}
