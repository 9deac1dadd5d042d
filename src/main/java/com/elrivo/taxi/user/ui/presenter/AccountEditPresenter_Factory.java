/*
 * Produces AccountEditPresenter instances. Each get calls the constructor with a MyApi taken from
 * the provider, then applies the members injector before returning, so no two calls share a
 * presenter. The constructor asserts reject null collaborators only with assertions enabled, and
 * create simply calls the constructor.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountEditPresenter_Factory implements Factory<AccountEditPresenter> {
  private final MembersInjector<AccountEditPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public AccountEditPresenter_Factory(
      MembersInjector<AccountEditPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public AccountEditPresenter get() {
    AccountEditPresenter instance = new AccountEditPresenter(myApiProvider.get());
    // Field injection runs after the constructor, so fields it fills are not yet set inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountEditPresenter> create(
      MembersInjector<AccountEditPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new AccountEditPresenter_Factory(membersInjector, myApiProvider);
  }
}
