/*
 * Fills the userVerifyPresenter and uploadPicPresenter fields of AuthActivity after the
 * BaseActivity injector has handled the inherited ones. A null instance is rejected with a
 * NullPointerException before any field is set. Each provider is queried once per injectMembers
 * call.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.ui.presenter.UploadPicPresenter;
import com.elrivo.taxi.user.ui.presenter.UserVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserVerifyPresenter> userVerifyPresenterProvider;
  private final Provider<UploadPicPresenter> uploadPicPresenterProvider;

  /**
   * The null checks depend on assertions being enabled. A null provider otherwise shows up only
   * when injectMembers calls get on it.
   */
  public AuthActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserVerifyPresenter> userVerifyPresenterProvider,
      Provider<UploadPicPresenter> uploadPicPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userVerifyPresenterProvider != null;
    this.userVerifyPresenterProvider = userVerifyPresenterProvider;
    assert uploadPicPresenterProvider != null;
    this.uploadPicPresenterProvider = uploadPicPresenterProvider;
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set before the presenters, in the same order the account edit injector
    // uses.
    supertypeInjector.injectMembers(instance);
    instance.userVerifyPresenter = userVerifyPresenterProvider.get();
    instance.uploadPicPresenter = uploadPicPresenterProvider.get();
  }

  public static MembersInjector<AuthActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserVerifyPresenter> userVerifyPresenterProvider,
      Provider<UploadPicPresenter> uploadPicPresenterProvider) {
    return new AuthActivity_MembersInjector(
        supertypeInjector, userVerifyPresenterProvider, uploadPicPresenterProvider);
  }
}
