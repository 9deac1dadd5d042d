/*
 * Builds CommonAddressPresenter instances for Dagger: get() pulls a MyApi from the provider,
 * passes it to the constructor, then runs the members injector on the new object, and create() is
 * the static entry that wires both dependencies.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonAddressPresenter_Factory implements Factory<CommonAddressPresenter> {
  private final MembersInjector<CommonAddressPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public CommonAddressPresenter_Factory(
      MembersInjector<CommonAddressPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // The assert checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public CommonAddressPresenter get() {
    CommonAddressPresenter instance = new CommonAddressPresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommonAddressPresenter> create(
      MembersInjector<CommonAddressPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new CommonAddressPresenter_Factory(membersInjector, myApiProvider);
  }
}
