/*
 * Supplies EvaluatePresenter objects to Dagger, building each one from a MyApi obtained through
 * the provider and then applying the members injector.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluatePresenter_Factory implements Factory<EvaluatePresenter> {
  private final MembersInjector<EvaluatePresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public EvaluatePresenter_Factory(
      MembersInjector<EvaluatePresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // Both dependencies are checked with assert, which does nothing unless assertions are enabled,
    // so a null here surfaces only when get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public EvaluatePresenter get() {
    EvaluatePresenter instance = new EvaluatePresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EvaluatePresenter> create(
      MembersInjector<EvaluatePresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new EvaluatePresenter_Factory(membersInjector, myApiProvider);
  }
}
