/*
 * Sets LawActivity's legalPresenter from a Provider once the supertype injector has run on the
 * same instance; the static create is a shortcut for the constructor.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.ui.presenter.LegalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawActivity_MembersInjector implements MembersInjector<LawActivity> {
  private final MembersInjector<? super LawActivity> supertypeInjector;
  private final Provider<LegalPresenter> legalPresenterProvider;

  public LawActivity_MembersInjector(
      MembersInjector<? super LawActivity> supertypeInjector,
      Provider<LegalPresenter> legalPresenterProvider) {
    // Asserts only check when assertions are enabled; with them off a null is stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert legalPresenterProvider != null;
    this.legalPresenterProvider = legalPresenterProvider;
  }

  @Override
  public void injectMembers(LawActivity instance) {
    // Rejecting a null target before any injector runs keeps a partial injection from happening.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.legalPresenter = legalPresenterProvider.get();
  }

  public static MembersInjector<LawActivity> create(
      MembersInjector<? super LawActivity> supertypeInjector,
      Provider<LegalPresenter> legalPresenterProvider) {
    return new LawActivity_MembersInjector(supertypeInjector, legalPresenterProvider);
  }
}
