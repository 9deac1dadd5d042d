/*
 * Sets CommonAddressActivity's commonAddressPresenter from a Provider after the supertype injector
 * has filled the inherited fields; create and the constructor only store the two collaborators for
 * later injectMembers calls.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.ui.presenter.CommonAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonAddressActivity_MembersInjector implements MembersInjector<CommonAddressActivity> {
  private final MembersInjector<? super CommonAddressActivity> supertypeInjector;
  private final Provider<CommonAddressPresenter> commonAddressPresenterProvider;

  public CommonAddressActivity_MembersInjector(
      MembersInjector<? super CommonAddressActivity> supertypeInjector,
      Provider<CommonAddressPresenter> commonAddressPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise null arguments are stored
    // unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert commonAddressPresenterProvider != null;
    this.commonAddressPresenterProvider = commonAddressPresenterProvider;
  }

  @Override
  public void injectMembers(CommonAddressActivity instance) {
    // A null target fails fast here with a NullPointerException before any injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The presenter is whatever the provider returns at this call, taken once per injection.
    instance.commonAddressPresenter = commonAddressPresenterProvider.get();
  }

  public static MembersInjector<CommonAddressActivity> create(
      MembersInjector<? super CommonAddressActivity> supertypeInjector,
      Provider<CommonAddressPresenter> commonAddressPresenterProvider) {
    return new CommonAddressActivity_MembersInjector(supertypeInjector, commonAddressPresenterProvider);
  }
}
