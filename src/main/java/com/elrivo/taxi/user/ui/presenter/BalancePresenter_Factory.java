/*
 * Supplies BalancePresenter for injection. get builds a new presenter around a MyApi from the
 * provider and then runs the members injector on it, so every call returns a separate object.
 * create wraps the constructor, whose null asserts act only when assertions are enabled.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalancePresenter_Factory implements Factory<BalancePresenter> {
  private final MembersInjector<BalancePresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public BalancePresenter_Factory(
      MembersInjector<BalancePresenter> membersInjector, Provider<MyApi> myApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public BalancePresenter get() {
    BalancePresenter instance = new BalancePresenter(myApiProvider.get());
    // Constructor first, then field injection, so the constructor sees only the MyApi it was
    // given.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BalancePresenter> create(
      MembersInjector<BalancePresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new BalancePresenter_Factory(membersInjector, myApiProvider);
  }
}
