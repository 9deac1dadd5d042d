/*
 * Builds CouponPresenter instances for Dagger: the MyApi provider is asked for a value on each
 * get(), the constructor receives it, and the members injector then completes the object.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final MembersInjector<CouponPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public CouponPresenter_Factory(
      MembersInjector<CouponPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // These asserts run only with assertions enabled; without them a null dependency is stored and
    // fails later at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public CouponPresenter get() {
    CouponPresenter instance = new CouponPresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new CouponPresenter_Factory(membersInjector, myApiProvider);
  }
}
