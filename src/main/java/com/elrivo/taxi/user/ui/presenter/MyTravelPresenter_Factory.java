/*
 * Builds a MyTravelPresenter on each get() call: it gets MyApi from the provider, runs the
 * constructor, and then injects members into the result. Providers are read at get() time, not
 * when the factory is created.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTravelPresenter_Factory implements Factory<MyTravelPresenter> {
  private final MembersInjector<MyTravelPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public MyTravelPresenter_Factory(
      MembersInjector<MyTravelPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // The asserts are active only when the JVM has assertions enabled; without them, nulls are
    // accepted silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public MyTravelPresenter get() {
    MyTravelPresenter instance = new MyTravelPresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns a new factory; equivalent to calling the public constructor.
   */
  public static Factory<MyTravelPresenter> create(
      MembersInjector<MyTravelPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new MyTravelPresenter_Factory(membersInjector, myApiProvider);
  }
}
