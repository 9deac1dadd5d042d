/*
 * Injects a FeedBackActivity using a stored supertype injector and a Provider of
 * FeedbackPresenter; the static create method is only a shortcut for the constructor.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.ui.presenter.FeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets FeedBackActivity's mPresenter.
 */
public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final MembersInjector<? super FeedBackActivity> supertypeInjector;
  private final Provider<FeedbackPresenter> feedbackPresenterProvider;

  public FeedBackActivity_MembersInjector(
      MembersInjector<? super FeedBackActivity> supertypeInjector,
      Provider<FeedbackPresenter> feedbackPresenterProvider) {
    // Asserts only check when the JVM runs with assertions on; otherwise a null is stored and
    // fails with a NullPointerException at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert feedbackPresenterProvider != null;
    this.feedbackPresenterProvider = feedbackPresenterProvider;
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before this class's own presenter field.
    supertypeInjector.injectMembers(instance);
    // One provider call per injection, so injecting the same activity twice assigns again from a
    // fresh get.
    instance.mPresenter = feedbackPresenterProvider.get();
  }

  public static MembersInjector<FeedBackActivity> create(
      MembersInjector<? super FeedBackActivity> supertypeInjector,
      Provider<FeedbackPresenter> feedbackPresenterProvider) {
    return new FeedBackActivity_MembersInjector(supertypeInjector, feedbackPresenterProvider);
  }
}
