/*
 * Supplies CouponHistoryPresenter objects to Dagger by combining constructor injection of MyApi
 * with a members injector applied afterwards; create() is the static way to build the factory from
 * both dependencies.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponHistoryPresenter_Factory implements Factory<CouponHistoryPresenter> {
  private final MembersInjector<CouponHistoryPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public CouponHistoryPresenter_Factory(
      MembersInjector<CouponHistoryPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public CouponHistoryPresenter get() {
    CouponHistoryPresenter instance = new CouponHistoryPresenter(myApiProvider.get());
    // Members injection has to follow construction because it works on the finished instance; the
    // constructor alone only receives MyApi.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CouponHistoryPresenter> create(
      MembersInjector<CouponHistoryPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new CouponHistoryPresenter_Factory(membersInjector, myApiProvider);
  }
}
