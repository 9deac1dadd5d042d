/*
 * Fills both presenters that MyTravelActivity injects. injectMembers throws on a null activity,
 * runs the supertype injector first, and then writes one instance from each provider into the
 * activity's package-private fields. create is a static factory that builds the same injector from
 * the same three arguments.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.ui.presenter.DeleteOrderPresenter;
import com.elrivo.taxi.user.ui.presenter.MyTravelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTravelActivity_MembersInjector implements MembersInjector<MyTravelActivity> {
  private final MembersInjector<? super MyTravelActivity> supertypeInjector;
  private final Provider<MyTravelPresenter> myTravelPresenterProvider;
  private final Provider<DeleteOrderPresenter> deleteOrderPresenterProvider;

  public MyTravelActivity_MembersInjector(
      MembersInjector<? super MyTravelActivity> supertypeInjector,
      Provider<MyTravelPresenter> myTravelPresenterProvider,
      Provider<DeleteOrderPresenter> deleteOrderPresenterProvider) {
    // The three asserts take effect only when Java assertions are enabled. With assertions off, a
    // null provider is stored and fails once injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert myTravelPresenterProvider != null;
    this.myTravelPresenterProvider = myTravelPresenterProvider;
    assert deleteOrderPresenterProvider != null;
    this.deleteOrderPresenterProvider = deleteOrderPresenterProvider;
  }

  @Override
  public void injectMembers(MyTravelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first, so the base class is fully injected before either presenter is
    // written.
    supertypeInjector.injectMembers(instance);
    // Each presenter comes from its own provider, and the two are assigned in the order they are
    // declared.
    instance.myTravelPresenter = myTravelPresenterProvider.get();
    instance.deleteOrderPresenter = deleteOrderPresenterProvider.get();
  }

  public static MembersInjector<MyTravelActivity> create(
      MembersInjector<? super MyTravelActivity> supertypeInjector,
      Provider<MyTravelPresenter> myTravelPresenterProvider,
      Provider<DeleteOrderPresenter> deleteOrderPresenterProvider) {
    return new MyTravelActivity_MembersInjector(supertypeInjector, myTravelPresenterProvider, deleteOrderPresenterProvider);
  }
}
