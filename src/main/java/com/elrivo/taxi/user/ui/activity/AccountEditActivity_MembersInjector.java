/*
 * Fills the injected fields of AccountEditActivity. injectMembers first lets the BaseActivity
 * injector fill the inherited fields, then sets uploadPicPresenter and accountEditPresenter from
 * their providers. create is a static factory that hands its three arguments to the constructor.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.ui.presenter.AccountEditPresenter;
import com.elrivo.taxi.user.ui.presenter.UploadPicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountEditActivity_MembersInjector implements MembersInjector<AccountEditActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UploadPicPresenter> uploadPicPresenterProvider;
  private final Provider<AccountEditPresenter> accountEditPresenterProvider;

  /**
   * The asserts run only when the JVM has assertions enabled. Otherwise a null provider is stored
   * and fails with a NullPointerException when injectMembers calls get on it.
   */
  public AccountEditActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UploadPicPresenter> uploadPicPresenterProvider,
      Provider<AccountEditPresenter> accountEditPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert uploadPicPresenterProvider != null;
    this.uploadPicPresenterProvider = uploadPicPresenterProvider;
    assert accountEditPresenterProvider != null;
    this.accountEditPresenterProvider = accountEditPresenterProvider;
  }

  @Override
  public void injectMembers(AccountEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the providers again, so whether two activities share a presenter depends on
    // how the providers are scoped.
    instance.uploadPicPresenter = uploadPicPresenterProvider.get();
    instance.accountEditPresenter = accountEditPresenterProvider.get();
  }

  public static MembersInjector<AccountEditActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UploadPicPresenter> uploadPicPresenterProvider,
      Provider<AccountEditPresenter> accountEditPresenterProvider) {
    return new AccountEditActivity_MembersInjector(
        supertypeInjector, uploadPicPresenterProvider, accountEditPresenterProvider);
  }
}
