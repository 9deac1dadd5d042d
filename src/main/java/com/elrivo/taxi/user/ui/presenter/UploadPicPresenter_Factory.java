/*
 * Creates an UploadPicPresenter on each get() call. It needs two providers, one for Context and
 * one for MyApi. contextProvider.get() is evaluated first because it is the constructor's first
 * argument. After construction, the members injector runs on the new instance. This is the only
 * factory here that takes a Context provider as well as MyApi.
 */
package com.elrivo.taxi.user.ui.presenter;

import android.content.Context;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPicPresenter_Factory implements Factory<UploadPicPresenter> {
  private final MembersInjector<UploadPicPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MyApi> myApiProvider;

  public UploadPicPresenter_Factory(
      MembersInjector<UploadPicPresenter> membersInjector, Provider<Context> contextProvider, Provider<MyApi> myApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // Like the other checks, this one is an assert and runs only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public UploadPicPresenter get() {
    UploadPicPresenter instance = new UploadPicPresenter(contextProvider.get(), myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Takes the same three arguments as the constructor, in the same order.
   */
  public static Factory<UploadPicPresenter> create(
      MembersInjector<UploadPicPresenter> membersInjector, Provider<Context> contextProvider, Provider<MyApi> myApiProvider) {
    return new UploadPicPresenter_Factory(membersInjector, contextProvider, myApiProvider);
  }
}
