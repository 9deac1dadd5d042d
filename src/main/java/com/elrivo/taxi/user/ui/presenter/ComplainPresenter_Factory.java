/*
 * Creates ComplainPresenter objects for Dagger: get() takes a MyApi from its provider, builds the
 * presenter through its constructor, then applies the members injector to the new instance.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainPresenter_Factory implements Factory<ComplainPresenter> {
  private final MembersInjector<ComplainPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public ComplainPresenter_Factory(
      MembersInjector<ComplainPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ComplainPresenter get() {
    // A fresh presenter is built on every get(); any scoping or reuse has to come from the caller.
    ComplainPresenter instance = new ComplainPresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ComplainPresenter> create(
      MembersInjector<ComplainPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new ComplainPresenter_Factory(membersInjector, myApiProvider);
  }
}
