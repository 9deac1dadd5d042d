/*
 * Fills MessageActivity's injected presenter. injectMembers refuses a null activity, lets the
 * supertype injector fill inherited fields first, then writes a presenter taken from the provider
 * into the activity's package-private field. create is a static factory that builds the same
 * object.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.ui.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final MembersInjector<? super MessageActivity> supertypeInjector;
  private final Provider<MessagePresenter> messagePresenterProvider;

  public MessageActivity_MembersInjector(
      MembersInjector<? super MessageActivity> supertypeInjector,
      Provider<MessagePresenter> messagePresenterProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // as is and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert messagePresenterProvider != null;
    this.messagePresenterProvider = messagePresenterProvider;
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own field, so the presenter is the last
    // thing set.
    supertypeInjector.injectMembers(instance);
    instance.messagePresenter = messagePresenterProvider.get();
  }

  public static MembersInjector<MessageActivity> create(
      MembersInjector<? super MessageActivity> supertypeInjector,
      Provider<MessagePresenter> messagePresenterProvider) {
    return new MessageActivity_MembersInjector(supertypeInjector, messagePresenterProvider);
  }
}
