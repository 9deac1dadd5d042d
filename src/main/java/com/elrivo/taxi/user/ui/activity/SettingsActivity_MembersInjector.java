/*
 * Fills SettingsActivity's injected logout presenter. injectMembers throws on a null activity,
 * lets the supertype injector set the inherited fields, and then writes a presenter taken from the
 * provider into the activity's package-private field. create is a static factory for the same
 * injector.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.ui.presenter.LogoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final MembersInjector<? super SettingsActivity> supertypeInjector;
  private final Provider<LogoutPresenter> logoutPresenterProvider;

  public SettingsActivity_MembersInjector(
      MembersInjector<? super SettingsActivity> supertypeInjector,
      Provider<LogoutPresenter> logoutPresenterProvider) {
    // The asserts guard the arguments only when Java assertions are enabled. Otherwise a null
    // argument is stored and fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert logoutPresenterProvider != null;
    this.logoutPresenterProvider = logoutPresenterProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype pass runs before the presenter is assigned, so base-class fields are always
    // ready first.
    supertypeInjector.injectMembers(instance);
    instance.logoutPresenter = logoutPresenterProvider.get();
  }

  public static MembersInjector<SettingsActivity> create(
      MembersInjector<? super SettingsActivity> supertypeInjector,
      Provider<LogoutPresenter> logoutPresenterProvider) {
    return new SettingsActivity_MembersInjector(supertypeInjector, logoutPresenterProvider);
  }
}
