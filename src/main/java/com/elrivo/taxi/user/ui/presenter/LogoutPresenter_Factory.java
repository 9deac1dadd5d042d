/*
 * Supplies LogoutPresenter for injection. get builds a new presenter with a MyApi from the
 * provider and runs the members injector on it before returning, so every call gives a separate
 * object. create calls the constructor, and its asserts reject null arguments only when assertions
 * are enabled.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final MembersInjector<LogoutPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public LogoutPresenter_Factory(
      MembersInjector<LogoutPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public LogoutPresenter get() {
    LogoutPresenter instance = new LogoutPresenter(myApiProvider.get());
    // Field injection happens only after the constructor returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LogoutPresenter> create(
      MembersInjector<LogoutPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new LogoutPresenter_Factory(membersInjector, myApiProvider);
  }
}
