/*
 * Fills AuthResultActivity's injected field. injectMembers first runs the BaseActivity injector so
 * inherited fields are set, then takes a UserVerifyPresenter from its provider and stores it in
 * userVerifyPresenter.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.ui.presenter.UserVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthResultActivity_MembersInjector implements MembersInjector<AuthResultActivity> {

  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserVerifyPresenter> userVerifyPresenterProvider;

  public AuthResultActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserVerifyPresenter> userVerifyPresenterProvider) {
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userVerifyPresenterProvider != null;
    this.userVerifyPresenterProvider = userVerifyPresenterProvider;
  }

  @Override
  public void injectMembers(AuthResultActivity instance) {
    // A null activity is rejected with an explicit message before any injector or provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.userVerifyPresenter = userVerifyPresenterProvider.get();
  }

  public static MembersInjector<AuthResultActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserVerifyPresenter> userVerifyPresenterProvider) {
    // Static factory that lets a component obtain the injector without calling the constructor.
    return new AuthResultActivity_MembersInjector(supertypeInjector, userVerifyPresenterProvider);
  }
}
