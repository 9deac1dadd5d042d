/*
 * Builds the object graph for the main screen, its navigation fragment and the account, wallet,
 * balance, withdraw, travel, message, share and agent screens, using the MyApi supplied by an
 * AppComponent. A caller gets a Builder from builder(), gives it an AppComponent, and build() runs
 * initialize once. initialize wires one shared API provider into every presenter provider, and
 * then wires those presenter providers into one members injector per screen. Each later inject
 * call pushes values from those providers into the given object's fields and returns that same
 * object. The AppComponent is asked for its API each time the API provider is read, not once at
 * build time.
 */
package com.elrivo.taxi.user.component;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.manager.SocketManager_Factory;
import com.elrivo.taxi.user.ui.MainActivity;
import com.elrivo.taxi.user.ui.MainActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.AccountActivity;
import com.elrivo.taxi.user.ui.activity.AccountActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.BalanceActivity;
import com.elrivo.taxi.user.ui.activity.BalanceActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.MessageActivity;
import com.elrivo.taxi.user.ui.activity.MessageActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.MyTravelActivity;
import com.elrivo.taxi.user.ui.activity.MyTravelActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.ShareActivity;
import com.elrivo.taxi.user.ui.activity.ShareActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.TravelDetailsActivity;
import com.elrivo.taxi.user.ui.activity.TravelDetailsActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.WalletActivity;
import com.elrivo.taxi.user.ui.activity.WalletActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.WantAgentActivity;
import com.elrivo.taxi.user.ui.activity.WantAgentActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.WithDrawActivity;
import com.elrivo.taxi.user.ui.activity.WithDrawActivity_MembersInjector;
import com.elrivo.taxi.user.ui.fragment.MainNavFragment;
import com.elrivo.taxi.user.ui.fragment.MainNavFragment_MembersInjector;
import com.elrivo.taxi.user.ui.presenter.AboutPresenter;
import com.elrivo.taxi.user.ui.presenter.AboutPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.BalancePresenter;
import com.elrivo.taxi.user.ui.presenter.BalancePresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.CommonAddressPresenter;
import com.elrivo.taxi.user.ui.presenter.CommonAddressPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.CurrentOrderPresenter;
import com.elrivo.taxi.user.ui.presenter.CurrentOrderPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.DeleteOrderPresenter;
import com.elrivo.taxi.user.ui.presenter.DeleteOrderPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.EvaluatePresenter;
import com.elrivo.taxi.user.ui.presenter.EvaluatePresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.GetCodePresenter;
import com.elrivo.taxi.user.ui.presenter.GetCodePresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.MainPresenter;
import com.elrivo.taxi.user.ui.presenter.MainPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.MessagePresenter;
import com.elrivo.taxi.user.ui.presenter.MessagePresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.MyTravelPresenter;
import com.elrivo.taxi.user.ui.presenter.MyTravelPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.OrderDetailsPresenter;
import com.elrivo.taxi.user.ui.presenter.OrderDetailsPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.PayPresenter;
import com.elrivo.taxi.user.ui.presenter.PayPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.ProxyPayPresenter;
import com.elrivo.taxi.user.ui.presenter.ProxyPayPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.ProxyPresenter;
import com.elrivo.taxi.user.ui.presenter.ProxyPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.RegisterPresenter;
import com.elrivo.taxi.user.ui.presenter.RegisterPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.SharePresenter;
import com.elrivo.taxi.user.ui.presenter.SharePresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.SignInPresenter;
import com.elrivo.taxi.user.ui.presenter.SignInPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.UpdatePasswordPresenter;
import com.elrivo.taxi.user.ui.presenter.UpdatePasswordPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.UserInfoPresenter;
import com.elrivo.taxi.user.ui.presenter.UserInfoPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.WithDrawPresenter;
import com.elrivo.taxi.user.ui.presenter.WithDrawPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Implements MainComponent. Every field below is assigned once, in initialize, and after that it
 * is only read by later lines of initialize and by the inject methods.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * The one MyApi source for the whole graph: every presenter factory in initialize receives this
   * same provider instance.
   */
  private Provider<MyApi> getApiProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private Provider<GetCodePresenter> getCodePresenterProvider;

  private Provider<SignInPresenter> signInPresenterProvider;

  private Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider;

  private Provider<CurrentOrderPresenter> currentOrderPresenterProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<CommonAddressPresenter> commonAddressPresenterProvider;

  private Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

  private Provider<EvaluatePresenter> evaluatePresenterProvider;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private Provider<PayPresenter> payPresenterProvider;

  /**
   * The widest injector here, fed by twelve providers: eleven presenter providers plus a socket
   * manager factory.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Shared by four injectors (MainNavFragment, Wallet, Balance and Account), so it must be
   * assigned before the first of them.
   */
  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private Provider<ProxyPresenter> proxyPresenterProvider;

  private MembersInjector<MainNavFragment> mainNavFragmentMembersInjector;

  private MembersInjector<WalletActivity> walletActivityMembersInjector;

  private Provider<WithDrawPresenter> withDrawPresenterProvider;

  private MembersInjector<WithDrawActivity> withDrawActivityMembersInjector;

  private Provider<BalancePresenter> balancePresenterProvider;

  private MembersInjector<BalanceActivity> balanceActivityMembersInjector;

  private MembersInjector<AccountActivity> accountActivityMembersInjector;

  private Provider<SharePresenter> sharePresenterProvider;

  private MembersInjector<ShareActivity> shareActivityMembersInjector;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private Provider<MyTravelPresenter> myTravelPresenterProvider;

  private Provider<DeleteOrderPresenter> deleteOrderPresenterProvider;

  private MembersInjector<MyTravelActivity> myTravelActivityMembersInjector;

  private MembersInjector<TravelDetailsActivity> travelDetailsActivityMembersInjector;

  private Provider<ProxyPayPresenter> proxyPayPresenterProvider;

  private MembersInjector<WantAgentActivity> wantAgentActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * AppComponent; the assert is only checked when the JVM runs with assertions enabled.
   */
  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with no AppComponent set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the current value of every field passed to it,
   * so a provider must be assigned above any line that uses it. For example, moving
   * userInfoPresenterProvider below mainNavFragmentMembersInjector would pass null into that
   * create call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getApiProvider =
        new Factory<MyApi>() {
          // Copies the AppComponent reference when the factory is built, so a later
          // appComponent(...) call on the same Builder does not change this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public MyApi get() {
            // Calls getApi on every get instead of caching the result, so whether presenters share
            // one MyApi depends on how AppComponent.getApi answers.
            MyApi provided = appComponent.getApi();
            // A null API fails here, when a presenter is being created, rather than at build time.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Every presenter provider follows this shape: a members injector that does nothing, plus the
    // shared getApiProvider.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter>noOp(), getApiProvider);

    this.getCodePresenterProvider =
        GetCodePresenter_Factory.create(
            MembersInjectors.<GetCodePresenter>noOp(), getApiProvider);

    this.signInPresenterProvider =
        SignInPresenter_Factory.create(
            MembersInjectors.<SignInPresenter>noOp(), getApiProvider);

    this.updatePasswordPresenterProvider =
        UpdatePasswordPresenter_Factory.create(
            MembersInjectors.<UpdatePasswordPresenter>noOp(), getApiProvider);

    this.currentOrderPresenterProvider =
        CurrentOrderPresenter_Factory.create(
            MembersInjectors.<CurrentOrderPresenter>noOp(), getApiProvider);

    this.mainPresenterProvider =
        MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), getApiProvider);

    this.commonAddressPresenterProvider =
        CommonAddressPresenter_Factory.create(
            MembersInjectors.<CommonAddressPresenter>noOp(), getApiProvider);

    // Shared by the MainActivity and TravelDetailsActivity injectors.
    this.orderDetailsPresenterProvider =
        OrderDetailsPresenter_Factory.create(
            MembersInjectors.<OrderDetailsPresenter>noOp(), getApiProvider);

    this.evaluatePresenterProvider =
        EvaluatePresenter_Factory.create(
            MembersInjectors.<EvaluatePresenter>noOp(), getApiProvider);

    this.aboutPresenterProvider =
        AboutPresenter_Factory.create(MembersInjectors.<AboutPresenter>noOp(), getApiProvider);

    this.payPresenterProvider =
        PayPresenter_Factory.create(MembersInjectors.<PayPresenter>noOp(), getApiProvider);

    // Arguments are positional and must follow the parameter order of
    // MainActivity_MembersInjector.create. SocketManager_Factory.create() takes no arguments, so
    // the socket manager is the only dependency in this list that is not fed through
    // getApiProvider. Every provider passed here is assigned above this line.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            registerPresenterProvider,
            getCodePresenterProvider,
            signInPresenterProvider,
            updatePasswordPresenterProvider,
            currentOrderPresenterProvider,
            mainPresenterProvider,
            SocketManager_Factory.create(),
            commonAddressPresenterProvider,
            orderDetailsPresenterProvider,
            evaluatePresenterProvider,
            aboutPresenterProvider,
            payPresenterProvider);

    this.userInfoPresenterProvider =
        UserInfoPresenter_Factory.create(
            MembersInjectors.<UserInfoPresenter>noOp(), getApiProvider);

    this.proxyPresenterProvider =
        ProxyPresenter_Factory.create(MembersInjectors.<ProxyPresenter>noOp(), getApiProvider);

    // The fragment receives both the user-info and proxy presenter providers; both are assigned
    // just above.
    this.mainNavFragmentMembersInjector =
        MainNavFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            userInfoPresenterProvider,
            proxyPresenterProvider);

    // Reuses the userInfoPresenterProvider built for the fragment rather than creating a second
    // provider.
    this.walletActivityMembersInjector =
        WalletActivity_MembersInjector.create(
            MembersInjectors.noOp(), userInfoPresenterProvider);

    this.withDrawPresenterProvider =
        WithDrawPresenter_Factory.create(
            MembersInjectors.<WithDrawPresenter>noOp(), getApiProvider);

    this.withDrawActivityMembersInjector =
        WithDrawActivity_MembersInjector.create(
            MembersInjectors.noOp(), withDrawPresenterProvider);

    this.balancePresenterProvider =
        BalancePresenter_Factory.create(MembersInjectors.<BalancePresenter>noOp(), getApiProvider);

    // Needs balancePresenterProvider from the line above and the earlier
    // userInfoPresenterProvider.
    this.balanceActivityMembersInjector =
        BalanceActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            balancePresenterProvider,
            userInfoPresenterProvider);

    this.accountActivityMembersInjector =
        AccountActivity_MembersInjector.create(
            MembersInjectors.noOp(), userInfoPresenterProvider);

    this.sharePresenterProvider =
        SharePresenter_Factory.create(MembersInjectors.<SharePresenter>noOp(), getApiProvider);

    this.shareActivityMembersInjector =
        ShareActivity_MembersInjector.create(
            MembersInjectors.noOp(), sharePresenterProvider);

    this.messagePresenterProvider =
        MessagePresenter_Factory.create(
            MembersInjectors.<MessagePresenter>noOp(), getApiProvider);

    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(
            MembersInjectors.noOp(), messagePresenterProvider);

    this.myTravelPresenterProvider =
        MyTravelPresenter_Factory.create(
            MembersInjectors.<MyTravelPresenter>noOp(), getApiProvider);

    this.deleteOrderPresenterProvider =
        DeleteOrderPresenter_Factory.create(
            MembersInjectors.<DeleteOrderPresenter>noOp(), getApiProvider);

    // Takes two providers, myTravelPresenterProvider and deleteOrderPresenterProvider, both
    // assigned directly above.
    this.myTravelActivityMembersInjector =
        MyTravelActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            myTravelPresenterProvider,
            deleteOrderPresenterProvider);

    // Reuses orderDetailsPresenterProvider from the MainActivity wiring, so that assignment must
    // stay above this one.
    this.travelDetailsActivityMembersInjector =
        TravelDetailsActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderDetailsPresenterProvider);

    this.proxyPayPresenterProvider =
        ProxyPayPresenter_Factory.create(
            MembersInjectors.<ProxyPayPresenter>noOp(), getApiProvider);

    // proxyPayPresenterProvider feeds only this injector.
    this.wantAgentActivityMembersInjector =
        WantAgentActivity_MembersInjector.create(
            MembersInjectors.noOp(), proxyPayPresenterProvider);
  }

  /**
   * Fills the activity's injected fields from the providers wired in initialize and returns the
   * same object, so a caller can inject and use it in one expression. The overloads below work the
   * same way, each with its own injector.
   */
  @Override
  public MainActivity inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * The fragment gets its user-info and proxy presenters here.
   */
  @Override
  public MainNavFragment inject(MainNavFragment fragment) {
    mainNavFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public WalletActivity inject(WalletActivity activity) {
    walletActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public WithDrawActivity inject(WithDrawActivity activity) {
    withDrawActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public BalanceActivity inject(BalanceActivity activity) {
    balanceActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public AccountActivity inject(AccountActivity activity) {
    accountActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ShareActivity inject(ShareActivity activity) {
    shareActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public MessageActivity inject(MessageActivity activity) {
    messageActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Sets both the travel-list and delete-order presenters on the activity.
   */
  @Override
  public MyTravelActivity inject(MyTravelActivity activity) {
    myTravelActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public TravelDetailsActivity inject(TravelDetailsActivity activity) {
    travelDetailsActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * The last entry point; it only sets the proxy-pay presenter.
   */
  @Override
  public WantAgentActivity inject(WantAgentActivity activity) {
    wantAgentActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Holds the single required dependency. build can be called more than once, and each call yields
   * a separate component with its own providers.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public MainComponent build() {
      // A builder whose appComponent was never set fails here with IllegalStateException, instead
      // of producing a component whose API provider would fail later.
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once, so appComponent is either unset or non-null; returning this lets
      // calls chain as builder().appComponent(app).build().
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
