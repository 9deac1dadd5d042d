/*
 * Fills a ComplainActivity's injected fields. The BaseActivity injector runs first, then
 * complainPresenter is set from its Provider on each call. Whether two activities share a
 * presenter therefore depends on that provider.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.ui.presenter.ComplainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainActivity_MembersInjector implements MembersInjector<ComplainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ComplainPresenter> complainPresenterProvider;

  public ComplainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ComplainPresenter> complainPresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument surfaces
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert complainPresenterProvider != null;
    this.complainPresenterProvider = complainPresenterProvider;
  }

  @Override
  public void injectMembers(ComplainActivity instance) {
    // A null instance fails here with an explicit message before either injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.complainPresenter = complainPresenterProvider.get();
  }

  public static MembersInjector<ComplainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ComplainPresenter> complainPresenterProvider) {
    return new ComplainActivity_MembersInjector(supertypeInjector, complainPresenterProvider);
  }
}
