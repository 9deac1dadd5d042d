/*
 * get() constructs a new MyIncomePresenter from the provider's current MyApi and then applies the
 * members injector to it. Nothing is cached, so two calls return two separate instances.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyIncomePresenter_Factory implements Factory<MyIncomePresenter> {
  private final MembersInjector<MyIncomePresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public MyIncomePresenter_Factory(
      MembersInjector<MyIncomePresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // Each null check is an assert, so it is skipped unless the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public MyIncomePresenter get() {
    MyIncomePresenter instance = new MyIncomePresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method that builds this factory from the same two arguments the constructor
   * takes.
   */
  public static Factory<MyIncomePresenter> create(
      MembersInjector<MyIncomePresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new MyIncomePresenter_Factory(membersInjector, myApiProvider);
  }
}
