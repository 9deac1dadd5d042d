/*
 * Builds FareDetailsPresenter instances for Dagger: each get() asks the provider for MyApi, passes
 * it to the constructor, then runs members injection on the new presenter before returning it.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareDetailsPresenter_Factory implements Factory<FareDetailsPresenter> {
  private final MembersInjector<FareDetailsPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public FareDetailsPresenter_Factory(
      MembersInjector<FareDetailsPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public FareDetailsPresenter get() {
    FareDetailsPresenter instance = new FareDetailsPresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FareDetailsPresenter> create(
      MembersInjector<FareDetailsPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // create() does nothing beyond calling the constructor, so it carries the same argument
    // checks.
    return new FareDetailsPresenter_Factory(membersInjector, myApiProvider);
  }
}
