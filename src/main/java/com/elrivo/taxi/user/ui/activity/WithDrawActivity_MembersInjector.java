/*
 * Fills the presenter field that WithDrawActivity injects. The supertype injector is typed as any
 * injector for a supertype of WithDrawActivity, so one written for a base class fits.
 * injectMembers rejects a null instance, runs that injector and then takes a presenter from the
 * provider. The constructor asserts act only when Java assertions are enabled. create builds a new
 * injector from the same two arguments.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.ui.presenter.WithDrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets WithDrawActivity's presenter.
 */
public final class WithDrawActivity_MembersInjector implements MembersInjector<WithDrawActivity> {
  private final MembersInjector<? super WithDrawActivity> supertypeInjector;
  private final Provider<WithDrawPresenter> withDrawPresenterProvider;

  public WithDrawActivity_MembersInjector(
      MembersInjector<? super WithDrawActivity> supertypeInjector,
      Provider<WithDrawPresenter> withDrawPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert withDrawPresenterProvider != null;
    this.withDrawPresenterProvider = withDrawPresenterProvider;
  }

  @Override
  public void injectMembers(WithDrawActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the presenter is set, so fields declared in base classes are filled first.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, and its scope decides whether activities share a
    // presenter.
    instance.presenter = withDrawPresenterProvider.get();
  }

  public static MembersInjector<WithDrawActivity> create(
      MembersInjector<? super WithDrawActivity> supertypeInjector,
      Provider<WithDrawPresenter> withDrawPresenterProvider) {
    return new WithDrawActivity_MembersInjector(supertypeInjector, withDrawPresenterProvider);
  }
}
