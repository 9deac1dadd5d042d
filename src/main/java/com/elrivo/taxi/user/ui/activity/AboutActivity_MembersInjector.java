/*
 * Fills AboutActivity's aboutPresenter field. It runs the BaseActivity injector on the instance
 * first, then assigns the presenter from its provider on each injectMembers call; create only
 * forwards its arguments to the constructor.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.ui.presenter.AboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector
    implements MembersInjector<AboutActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AboutPresenter> aboutPresenterProvider;

  public AboutActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AboutPresenter> aboutPresenterProvider) {
    // Null checks apply only when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert aboutPresenterProvider != null;
    this.aboutPresenterProvider = aboutPresenterProvider;
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // A null activity is rejected here, before the supertype injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.aboutPresenter = aboutPresenterProvider.get();
  }

  public static MembersInjector<AboutActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AboutPresenter> aboutPresenterProvider) {  
      return new AboutActivity_MembersInjector(supertypeInjector, aboutPresenterProvider);
  }
}
