/*
 * Supplies UpdatePasswordPresenter objects. Each get() fetches MyApi from the provider, constructs
 * the presenter, and then runs the members injector on it. Because the providers are stored rather
 * than their values, MyApi is resolved fresh on every call.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordPresenter_Factory implements Factory<UpdatePasswordPresenter> {
  private final MembersInjector<UpdatePasswordPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public UpdatePasswordPresenter_Factory(
      MembersInjector<UpdatePasswordPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // Checked only when assertions are enabled; otherwise a null is kept and fails once get()
    // runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public UpdatePasswordPresenter get() {
    UpdatePasswordPresenter instance = new UpdatePasswordPresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut with the same effect as calling the constructor.
   */
  public static Factory<UpdatePasswordPresenter> create(
      MembersInjector<UpdatePasswordPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new UpdatePasswordPresenter_Factory(membersInjector, myApiProvider);
  }
}
