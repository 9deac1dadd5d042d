/*
 * Fills the injected fields of an AccountActivity from a stored Provider of UserInfoPresenter;
 * create and the constructor only store their two arguments, and injectMembers does the work each
 * time it is called.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.ui.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets AccountActivity's mPresenter.
 */
public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final MembersInjector<? super AccountActivity> supertypeInjector;
  private final Provider<UserInfoPresenter> userInfoPresenterProvider;

  public AccountActivity_MembersInjector(
      MembersInjector<? super AccountActivity> supertypeInjector,
      Provider<UserInfoPresenter> userInfoPresenterProvider) {
    // These asserts run only when assertions are enabled in the JVM; otherwise a null argument is
    // stored as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userInfoPresenterProvider != null;
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so the presenter assignment that follows sees an
    // instance whose supertype members are already set.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = userInfoPresenterProvider.get();
  }

  public static MembersInjector<AccountActivity> create(
      MembersInjector<? super AccountActivity> supertypeInjector,
      Provider<UserInfoPresenter> userInfoPresenterProvider) {
    return new AccountActivity_MembersInjector(supertypeInjector, userInfoPresenterProvider);
  }
}
