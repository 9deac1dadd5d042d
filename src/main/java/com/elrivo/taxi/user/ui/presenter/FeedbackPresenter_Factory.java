/*
 * Creates FeedbackPresenter instances for injection. get constructs one with a MyApi from the
 * provider and runs the members injector before returning it, so each call gives a new presenter.
 * create calls the constructor, and the constructor's null asserts act only when assertions are
 * enabled.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public FeedbackPresenter_Factory(
      MembersInjector<FeedbackPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public FeedbackPresenter get() {
    FeedbackPresenter instance = new FeedbackPresenter(myApiProvider.get());
    // Injection follows construction, so injected fields are unset while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new FeedbackPresenter_Factory(membersInjector, myApiProvider);
  }
}
