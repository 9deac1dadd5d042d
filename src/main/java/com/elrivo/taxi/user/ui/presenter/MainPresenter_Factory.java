/*
 * Creates a new MainPresenter on every get() call. It takes MyApi from its provider, passes it to
 * the constructor, and then runs the members injector on the built object. Because member
 * injection runs after construction, injected fields are still unset while the constructor runs.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // These asserts check only when JVM assertions are enabled; otherwise a null is stored and
    // first fails when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = new MainPresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * A static shortcut that gives the same result as calling the constructor directly.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new MainPresenter_Factory(membersInjector, myApiProvider);
  }
}
