/*
 * Supplies OrderDetailsPresenter instances. Each get() asks the provider for MyApi, constructs the
 * presenter with it, and then lets the members injector fill any injected members. Every call
 * creates a new object.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final MembersInjector<OrderDetailsPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public OrderDetailsPresenter_Factory(
      MembersInjector<OrderDetailsPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // This null check is an assert, so it has no effect when assertions are disabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    OrderDetailsPresenter instance = new OrderDetailsPresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Convenience creator that forwards both arguments to the constructor unchanged.
   */
  public static Factory<OrderDetailsPresenter> create(
      MembersInjector<OrderDetailsPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new OrderDetailsPresenter_Factory(membersInjector, myApiProvider);
  }
}
