/*
 * Fills BalanceActivity's two injected presenters. injectMembers runs the BaseActivity injector
 * first so inherited fields are ready. It then asks each provider for an instance and stores a
 * BalancePresenter and a UserInfoPresenter in the activity's fields. Each get call may hand out a
 * new or a shared presenter, depending on how the supplying component scopes it.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.ui.presenter.BalancePresenter;
import com.elrivo.taxi.user.ui.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceActivity_MembersInjector implements MembersInjector<BalanceActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<BalancePresenter> balancePresenterProvider;
  private final Provider<UserInfoPresenter> userInfoPresenterProvider;

  public BalanceActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<BalancePresenter> balancePresenterProvider,
      Provider<UserInfoPresenter> userInfoPresenterProvider) {
    // These null checks only take effect when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert balancePresenterProvider != null;
    this.balancePresenterProvider = balancePresenterProvider;
    assert userInfoPresenterProvider != null;
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  @Override
  public void injectMembers(BalanceActivity instance) {
    // Rejecting a null activity up front gives a clear message instead of a failure inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.balancePresenter = balancePresenterProvider.get();
    instance.userInfoPresenter = userInfoPresenterProvider.get();
  }

  public static MembersInjector<BalanceActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<BalancePresenter> balancePresenterProvider,
      Provider<UserInfoPresenter> userInfoPresenterProvider) {
    // Static factory that keeps callers from depending on the constructor's argument order.
    return new BalanceActivity_MembersInjector(supertypeInjector, balancePresenterProvider, userInfoPresenterProvider);
  }
}
