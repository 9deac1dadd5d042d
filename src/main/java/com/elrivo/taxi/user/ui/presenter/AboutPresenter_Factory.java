/*
 * Builds AboutPresenter for injection. get constructs a presenter with a MyApi from the provider,
 * runs the members injector on it and returns it, so every get yields a new presenter. create is a
 * static form of the constructor, whose asserts check the arguments only when assertions are
 * enabled.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public AboutPresenter_Factory(
      MembersInjector<AboutPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public AboutPresenter get() {
    AboutPresenter instance = new AboutPresenter(myApiProvider.get());
    // Members are injected after construction, so the constructor cannot rely on injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new AboutPresenter_Factory(membersInjector, myApiProvider);
  }
}
