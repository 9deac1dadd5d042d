/*
 * Implements AccountComponent by building presenter providers and per-activity members injectors
 * once, in initialize, from an AppComponent supplied through the nested Builder. MyApi and Context
 * come from AppComponent through two null-checking providers. Every presenter provider is built on
 * those, and each activity injector is built on the presenter providers it needs. The inject
 * methods then only delegate to the matching injector, so callers must first obtain an instance
 * through builder().appComponent(...).build().
 */
package com.elrivo.taxi.user.component;

import android.content.Context;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.ui.activity.AccountEditActivity;
import com.elrivo.taxi.user.ui.activity.AccountEditActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.AuthActivity;
import com.elrivo.taxi.user.ui.activity.AuthActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.AuthResultActivity;
import com.elrivo.taxi.user.ui.activity.AuthResultActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.IncomeActivity;
import com.elrivo.taxi.user.ui.activity.IncomeActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.MyCouponActivity;
import com.elrivo.taxi.user.ui.activity.MyCouponActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.MyCouponHistoryActivity;
import com.elrivo.taxi.user.ui.activity.MyCouponHistoryActivity_MembersInjector;
import com.elrivo.taxi.user.ui.presenter.AccountEditPresenter;
import com.elrivo.taxi.user.ui.presenter.AccountEditPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.CouponHistoryPresenter;
import com.elrivo.taxi.user.ui.presenter.CouponHistoryPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.CouponPresenter;
import com.elrivo.taxi.user.ui.presenter.CouponPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.MyIncomePresenter;
import com.elrivo.taxi.user.ui.presenter.MyIncomePresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.ProxyPresenter;
import com.elrivo.taxi.user.ui.presenter.ProxyPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.UploadPicPresenter;
import com.elrivo.taxi.user.ui.presenter.UploadPicPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.UserVerifyPresenter;
import com.elrivo.taxi.user.ui.presenter.UserVerifyPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerAccountComponent implements AccountComponent {
  /**
   * Shared by all seven presenter providers below, so each of them reaches the API through
   * AppComponent.
   */
  private Provider<MyApi> getApiProvider;
  /**
   * Shared by the AuthActivity and AuthResultActivity injectors.
   */
  private Provider<UserVerifyPresenter> userVerifyPresenterProvider;
  private Provider<Context> getContextProvider;
  /**
   * Shared by the AuthActivity and AccountEditActivity injectors, so both screens draw
   * UploadPicPresenter from the same provider.
   */
  private Provider<UploadPicPresenter> uploadPicPresenterProvider;
  private MembersInjector<AuthActivity> authActivityMembersInjector;
  private MembersInjector<AuthResultActivity> authResultActivityMembersInjector;
  private Provider<AccountEditPresenter> accountEditPresenterProvider;
  private MembersInjector<AccountEditActivity> accountEditActivityMembersInjector;
  private Provider<CouponPresenter> couponPresenterProvider;
  private MembersInjector<MyCouponActivity> myCouponActivityMembersInjector;
  private Provider<CouponHistoryPresenter> couponHistoryPresenterProvider;
  private MembersInjector<MyCouponHistoryActivity>
      myCouponHistoryActivityMembersInjector;
  private Provider<MyIncomePresenter> myIncomePresenterProvider;
  private Provider<ProxyPresenter> proxyPresenterProvider;
  private MembersInjector<IncomeActivity> incomeActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that
   * appComponent is set; the assert only guards that path and runs only when assertions are
   * enabled.
   */
  private DaggerAccountComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of a provider field, so every
   * provider must be assigned before the factory or injector that takes it. Moving the
   * userVerifyPresenterProvider assignment below authActivityMembersInjector, for example, would
   * hand that injector a null provider.
   */
  private void initialize(final Builder builder) {
    this.getApiProvider =
        new Factory<MyApi>() {
          // Copies the AppComponent reference when initialize runs, so later calls on the same
          // builder do not affect this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public MyApi get() {
            // Asks AppComponent on every get() instead of caching, so whatever scoping
            // AppComponent's modules apply decides whether the same MyApi comes back.
            MyApi provided = appComponent.getApi();
            // The getter is not marked @Nullable, so a null is rejected here at the point of use
            // instead of reaching a presenter.
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.userVerifyPresenterProvider =
        UserVerifyPresenter_Factory.create(MembersInjectors.<UserVerifyPresenter>noOp(), getApiProvider);
    this.getContextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            // Same per-call lookup and null rejection as the MyApi provider above, applied to the
            // Context.
            Context provided = appComponent.getContext();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.uploadPicPresenterProvider =
        UploadPicPresenter_Factory.create(
            MembersInjectors.<UploadPicPresenter>noOp(), getContextProvider, getApiProvider);
    // AuthActivity gets both the verify and upload presenters, while AuthResultActivity below
    // takes only the verify presenter.
    this.authActivityMembersInjector =
        AuthActivity_MembersInjector.create(
            MembersInjectors.noOp(), userVerifyPresenterProvider, uploadPicPresenterProvider);
    this.authResultActivityMembersInjector =
        AuthResultActivity_MembersInjector.create(MembersInjectors.noOp(), userVerifyPresenterProvider);
    this.accountEditPresenterProvider =
        AccountEditPresenter_Factory.create(
            MembersInjectors.<AccountEditPresenter>noOp(), getApiProvider);
    this.accountEditActivityMembersInjector =
        AccountEditActivity_MembersInjector.create(
            MembersInjectors.noOp(), uploadPicPresenterProvider, accountEditPresenterProvider);
    this.couponPresenterProvider =
        CouponPresenter_Factory.create(MembersInjectors.<CouponPresenter>noOp(), getApiProvider);
    this.myCouponActivityMembersInjector =
        MyCouponActivity_MembersInjector.create(MembersInjectors.noOp(), couponPresenterProvider);
    this.couponHistoryPresenterProvider =
        CouponHistoryPresenter_Factory.create(
            MembersInjectors.<CouponHistoryPresenter>noOp(), getApiProvider);
    this.myCouponHistoryActivityMembersInjector =
        MyCouponHistoryActivity_MembersInjector.create(
            MembersInjectors.noOp(), couponHistoryPresenterProvider);
    this.myIncomePresenterProvider =
        MyIncomePresenter_Factory.create(MembersInjectors.<MyIncomePresenter>noOp(), getApiProvider);
    this.proxyPresenterProvider =
        ProxyPresenter_Factory.create(MembersInjectors.<ProxyPresenter>noOp(), getApiProvider);
    // IncomeActivity's two presenters, income and proxy, are used by no other injector in this
    // component.
    this.incomeActivityMembersInjector =
        IncomeActivity_MembersInjector.create(
            MembersInjectors.noOp(), myIncomePresenterProvider, proxyPresenterProvider);
  }

  /**
   * Each inject method fills the activity's members from the injector set up in initialize and
   * returns the same object, so the caller can chain on the result.
   */
  @Override
  public AuthActivity inject(AuthActivity authActivity) {
    authActivityMembersInjector.injectMembers(authActivity);
    return authActivity;
  }

  @Override
  public AuthResultActivity inject(AuthResultActivity authResultActivity) {
    authResultActivityMembersInjector.injectMembers(authResultActivity);
    return authResultActivity;
  }

  @Override
  public AccountEditActivity inject(AccountEditActivity accountEditActivity) {
    accountEditActivityMembersInjector.injectMembers(accountEditActivity);
    return accountEditActivity;
  }

  @Override
  public MyCouponActivity inject(MyCouponActivity myCouponActivity) {
    myCouponActivityMembersInjector.injectMembers(myCouponActivity);
    return myCouponActivity;
  }

  @Override
  public MyCouponHistoryActivity inject(MyCouponHistoryActivity myCouponHistoryActivity) {
    myCouponHistoryActivityMembersInjector.injectMembers(myCouponHistoryActivity);
    return myCouponHistoryActivity;
  }

  @Override
  public IncomeActivity inject(IncomeActivity incomeActivity) {
    incomeActivityMembersInjector.injectMembers(incomeActivity);
    return incomeActivity;
  }

  /**
   * Collects the one required AppComponent before construction; reusing a Builder after build()
   * affects only components built later, because initialize copies the reference.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public AccountComponent build() {
      // A missing dependency is reported at build time, not later as a null inside a provider's
      // get().
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerAccountComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, so the failure points at the caller that passed it rather than at
      // build().
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
