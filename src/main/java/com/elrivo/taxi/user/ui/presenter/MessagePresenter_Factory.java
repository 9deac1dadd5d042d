/*
 * Each get() builds a fresh MessagePresenter with the MyApi taken from the provider at that
 * moment. The members injector then fills in the remaining injected members. Construction always
 * happens before member injection.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // The assert runs only when assertions are enabled, so a null value may otherwise pass
    // through.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public MessagePresenter get() {
    MessagePresenter instance = new MessagePresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the constructor so callers can get a Factory without naming this class.
   */
  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new MessagePresenter_Factory(membersInjector, myApiProvider);
  }
}
