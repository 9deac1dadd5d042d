/*
 * Makes LegalPresenter instances. Each get calls the constructor with a MyApi from the provider,
 * then runs the members injector, so every call returns a new presenter. create wraps the
 * constructor, whose null asserts act only when assertions are enabled.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalPresenter_Factory implements Factory<LegalPresenter> {
  private final MembersInjector<LegalPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public LegalPresenter_Factory(
      MembersInjector<LegalPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public LegalPresenter get() {
    LegalPresenter instance = new LegalPresenter(myApiProvider.get());
    // Runs after construction, so the constructor cannot use injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LegalPresenter> create(
      MembersInjector<LegalPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new LegalPresenter_Factory(membersInjector, myApiProvider);
  }
}
