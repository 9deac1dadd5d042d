/*
 * Each get() builds a new UserVerifyPresenter from the MyApi the provider returns, then runs the
 * members injector on it. Construction always comes first, so injected members are unset inside
 * the constructor.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserVerifyPresenter_Factory implements Factory<UserVerifyPresenter> {
  private final MembersInjector<UserVerifyPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public UserVerifyPresenter_Factory(
      MembersInjector<UserVerifyPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // The asserts are skipped unless assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public UserVerifyPresenter get() {
    UserVerifyPresenter instance = new UserVerifyPresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator that forwards both arguments to the constructor.
   */
  public static Factory<UserVerifyPresenter> create(
      MembersInjector<UserVerifyPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new UserVerifyPresenter_Factory(membersInjector, myApiProvider);
  }
}
