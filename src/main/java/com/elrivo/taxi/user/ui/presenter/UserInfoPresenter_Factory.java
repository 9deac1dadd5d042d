/*
 * get() constructs a new UserInfoPresenter with the provider's MyApi and then applies the members
 * injector. Nothing is cached between calls.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public UserInfoPresenter_Factory(
      MembersInjector<UserInfoPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // Active only when the JVM enables assertions; otherwise a null passes unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public UserInfoPresenter get() {
    UserInfoPresenter instance = new UserInfoPresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to new UserInfoPresenter_Factory with these arguments.
   */
  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new UserInfoPresenter_Factory(membersInjector, myApiProvider);
  }
}
