/*
 * Builds GetCodePresenter for injection. get creates a presenter around a MyApi from the provider,
 * applies the members injector and returns it, so no call shares an instance. create is a static
 * wrapper, and the constructor's asserts check the arguments only when assertions are enabled.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCodePresenter_Factory implements Factory<GetCodePresenter> {
  private final MembersInjector<GetCodePresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public GetCodePresenter_Factory(
      MembersInjector<GetCodePresenter> membersInjector, Provider<MyApi> myApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public GetCodePresenter get() {
    GetCodePresenter instance = new GetCodePresenter(myApiProvider.get());
    // Fields are injected after construction and are not available inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetCodePresenter> create(
      MembersInjector<GetCodePresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new GetCodePresenter_Factory(membersInjector, myApiProvider);
  }
}
