/*
 * Creates DeleteOrderPresenter instances for Dagger: get() constructs the presenter with a MyApi
 * from the provider and then lets the members injector fill in the rest of the object.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteOrderPresenter_Factory implements Factory<DeleteOrderPresenter> {
  private final MembersInjector<DeleteOrderPresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public DeleteOrderPresenter_Factory(
      MembersInjector<DeleteOrderPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public DeleteOrderPresenter get() {
    DeleteOrderPresenter instance = new DeleteOrderPresenter(myApiProvider.get());
    // The injected instance is returned without being kept, so every call yields a new presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeleteOrderPresenter> create(
      MembersInjector<DeleteOrderPresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new DeleteOrderPresenter_Factory(membersInjector, myApiProvider);
  }
}
