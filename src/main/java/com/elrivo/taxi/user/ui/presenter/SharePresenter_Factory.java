/*
 * Every get() constructs a new SharePresenter with the MyApi the provider returns. Members are
 * injected only after the constructor has finished.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
  private final MembersInjector<SharePresenter> membersInjector;

  private final Provider<MyApi> myApiProvider;

  public SharePresenter_Factory(
      MembersInjector<SharePresenter> membersInjector, Provider<MyApi> myApiProvider) {
    // These checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public SharePresenter get() {
    SharePresenter instance = new SharePresenter(myApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator; it has the same effect as the constructor.
   */
  public static Factory<SharePresenter> create(
      MembersInjector<SharePresenter> membersInjector, Provider<MyApi> myApiProvider) {
    return new SharePresenter_Factory(membersInjector, myApiProvider);
  }
}
