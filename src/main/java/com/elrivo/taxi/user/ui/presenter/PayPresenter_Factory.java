/*
 * get() returns a newly built PayPresenter: the MyApi comes from the provider, then the members
 * injector runs on the object. Instances are not shared between calls.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public PayPresenter_Factory(
      MembersInjector<PayPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // Enforced only when assertions are enabled; otherwise a null surfaces later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public PayPresenter get() {
    PayPresenter instance = new PayPresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static way to get this factory, equivalent to the constructor.
   */
  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new PayPresenter_Factory(membersInjector, myApiProvider);
  }
}
