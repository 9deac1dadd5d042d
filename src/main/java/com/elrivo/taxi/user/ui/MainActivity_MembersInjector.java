/*
 * Fills the injected fields of a MainActivity from one supertype injector and twelve providers.
 * create or the constructor stores them, and injectMembers then uses them on each activity
 * instance. The BaseMapActivity fields are filled first through the supertype injector. After
 * that, each MainActivity field gets the result of its own provider's get() call, in declaration
 * order. No state is shared between calls except the stored providers, so one injector can be
 * reused for any number of activities.
 */
package com.elrivo.taxi.user.ui;

import com.elrivo.taxi.user.base.BaseMapActivity;
import com.elrivo.taxi.user.manager.SocketManager;
import com.elrivo.taxi.user.ui.presenter.AboutPresenter;
import com.elrivo.taxi.user.ui.presenter.CommonAddressPresenter;
import com.elrivo.taxi.user.ui.presenter.CurrentOrderPresenter;
import com.elrivo.taxi.user.ui.presenter.EvaluatePresenter;
import com.elrivo.taxi.user.ui.presenter.GetCodePresenter;
import com.elrivo.taxi.user.ui.presenter.MainPresenter;
import com.elrivo.taxi.user.ui.presenter.OrderDetailsPresenter;
import com.elrivo.taxi.user.ui.presenter.PayPresenter;
import com.elrivo.taxi.user.ui.presenter.RegisterPresenter;
import com.elrivo.taxi.user.ui.presenter.SignInPresenter;
import com.elrivo.taxi.user.ui.presenter.UpdatePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injector for MainActivity: each instance it receives ends up with eleven presenter fields and a
 * SocketManager, on top of whatever the base activity injector sets.
 */
public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  /**
   * Sets the fields declared on BaseMapActivity; it runs before any MainActivity field is
   * assigned.
   */
  private final MembersInjector<BaseMapActivity> supertypeInjector;
  /**
   * Each provider is asked for a value once per injectMembers call. Whether two activities receive
   * the same presenter object depends on how that provider is bound, not on this class.
   */
  private final Provider<RegisterPresenter> registerPresenterProvider;
  private final Provider<GetCodePresenter> getCodePresenterProvider;
  private final Provider<SignInPresenter> signInPresenterProvider;
  private final Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider;
  private final Provider<CurrentOrderPresenter> currentOrderPresenterProvider;
  private final Provider<MainPresenter> mainPresenterProvider;
  private final Provider<SocketManager> socketManagerProvider;
  private final Provider<CommonAddressPresenter> commonAddressPresenterProvider;
  private final Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;
  private final Provider<EvaluatePresenter> evaluatePresenterProvider;
  private final Provider<AboutPresenter> aboutPresenterProvider;
  private final Provider<PayPresenter> payPresenterProvider;

  /**
   * Takes the providers in the same order as the fields. Every parameter has a distinct generic
   * type, so swapping two arguments fails to compile rather than mixing up presenters.
   */
  public MainActivity_MembersInjector(
      MembersInjector<BaseMapActivity> supertypeInjector,
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<GetCodePresenter> getCodePresenterProvider,
      Provider<SignInPresenter> signInPresenterProvider,
      Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider,
      Provider<CurrentOrderPresenter> currentOrderPresenterProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<SocketManager> socketManagerProvider,
      Provider<CommonAddressPresenter> commonAddressPresenterProvider,
      Provider<OrderDetailsPresenter> orderDetailsPresenterProvider,
      Provider<EvaluatePresenter> evaluatePresenterProvider,
      Provider<AboutPresenter> aboutPresenterProvider,
      Provider<PayPresenter> payPresenterProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is stored
    // silently and fails later, inside injectMembers, with a NullPointerException on get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert registerPresenterProvider != null;
    this.registerPresenterProvider = registerPresenterProvider;
    assert getCodePresenterProvider != null;
    this.getCodePresenterProvider = getCodePresenterProvider;
    assert signInPresenterProvider != null;
    this.signInPresenterProvider = signInPresenterProvider;
    assert updatePasswordPresenterProvider != null;
    this.updatePasswordPresenterProvider = updatePasswordPresenterProvider;
    assert currentOrderPresenterProvider != null;
    this.currentOrderPresenterProvider = currentOrderPresenterProvider;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
    assert socketManagerProvider != null;
    this.socketManagerProvider = socketManagerProvider;
    assert commonAddressPresenterProvider != null;
    this.commonAddressPresenterProvider = commonAddressPresenterProvider;
    assert orderDetailsPresenterProvider != null;
    this.orderDetailsPresenterProvider = orderDetailsPresenterProvider;
    assert evaluatePresenterProvider != null;
    this.evaluatePresenterProvider = evaluatePresenterProvider;
    assert aboutPresenterProvider != null;
    this.aboutPresenterProvider = aboutPresenterProvider;
    assert payPresenterProvider != null;
    this.payPresenterProvider = payPresenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects a null activity with a clear message before the supertype injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so a base-class value is already in place when the
    // subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.registerPresenter = registerPresenterProvider.get();
    instance.getCodePresenter = getCodePresenterProvider.get();
    instance.signInPresenter = signInPresenterProvider.get();
    instance.updatePasswordPresenter = updatePasswordPresenterProvider.get();
    instance.currentOrderPresenter = currentOrderPresenterProvider.get();
    instance.mainPresenter = mainPresenterProvider.get();
    // SocketManager is not a presenter but is filled the same way, from its own provider.
    instance.socketManager = socketManagerProvider.get();
    instance.commonAddressPresenter = commonAddressPresenterProvider.get();
    instance.orderDetailsPresenter = orderDetailsPresenterProvider.get();
    instance.evaluatePresenter = evaluatePresenterProvider.get();
    instance.aboutPresenter = aboutPresenterProvider.get();
    instance.payPresenter = payPresenterProvider.get();
  }

  /**
   * Static factory that only forwards all thirteen arguments, unchanged and in order, to the
   * constructor.
   */
  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseMapActivity> supertypeInjector,
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<GetCodePresenter> getCodePresenterProvider,
      Provider<SignInPresenter> signInPresenterProvider,
      Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider,
      Provider<CurrentOrderPresenter> currentOrderPresenterProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<SocketManager> socketManagerProvider,
      Provider<CommonAddressPresenter> commonAddressPresenterProvider,
      Provider<OrderDetailsPresenter> orderDetailsPresenterProvider,
      Provider<EvaluatePresenter> evaluatePresenterProvider,
      Provider<AboutPresenter> aboutPresenterProvider,
      Provider<PayPresenter> payPresenterProvider) {  
      return new MainActivity_MembersInjector(supertypeInjector, registerPresenterProvider, getCodePresenterProvider, signInPresenterProvider, updatePasswordPresenterProvider, currentOrderPresenterProvider, mainPresenterProvider, socketManagerProvider, commonAddressPresenterProvider, orderDetailsPresenterProvider, evaluatePresenterProvider, aboutPresenterProvider, payPresenterProvider);
  }
}
