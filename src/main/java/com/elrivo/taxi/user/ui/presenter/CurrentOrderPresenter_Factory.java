/*
 * Produces CurrentOrderPresenter objects for Dagger by taking MyApi from a provider, constructing
 * the presenter with it, and running the members injector on the result; create() wraps the
 * constructor as a static method.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentOrderPresenter_Factory implements Factory<CurrentOrderPresenter> {
  private final MembersInjector<CurrentOrderPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public CurrentOrderPresenter_Factory(
      MembersInjector<CurrentOrderPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public CurrentOrderPresenter get() {
    // myApiProvider.get() is called once per presenter, so whether presenters share one MyApi
    // depends on that provider's scope.
    CurrentOrderPresenter instance = new CurrentOrderPresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CurrentOrderPresenter> create(
      MembersInjector<CurrentOrderPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new CurrentOrderPresenter_Factory(membersInjector, myApiProvider);
  }
}
