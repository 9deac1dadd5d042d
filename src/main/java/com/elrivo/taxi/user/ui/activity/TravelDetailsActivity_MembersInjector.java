/*
 * Fills TravelDetailsActivity's injected order-details presenter. injectMembers throws on a null
 * activity, lets the supertype injector set the inherited fields, and then writes a presenter
 * taken from the provider into the activity's package-private field. create is a static factory
 * that builds the same injector.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.ui.presenter.OrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelDetailsActivity_MembersInjector implements MembersInjector<TravelDetailsActivity> {
  private final MembersInjector<? super TravelDetailsActivity> supertypeInjector;
  private final Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

  public TravelDetailsActivity_MembersInjector(
      MembersInjector<? super TravelDetailsActivity> supertypeInjector,
      Provider<OrderDetailsPresenter> orderDetailsPresenterProvider) {
    // The asserts only check when Java assertions are enabled. With them off, a null argument is
    // stored and fails later, during injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert orderDetailsPresenterProvider != null;
    this.orderDetailsPresenterProvider = orderDetailsPresenterProvider;
  }

  @Override
  public void injectMembers(TravelDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injection runs first, so the inherited fields are filled before the presenter
    // field is set.
    supertypeInjector.injectMembers(instance);
    instance.orderDetailsPresenter = orderDetailsPresenterProvider.get();
  }

  public static MembersInjector<TravelDetailsActivity> create(
      MembersInjector<? super TravelDetailsActivity> supertypeInjector,
      Provider<OrderDetailsPresenter> orderDetailsPresenterProvider) {
    return new TravelDetailsActivity_MembersInjector(supertypeInjector, orderDetailsPresenterProvider);
  }
}
