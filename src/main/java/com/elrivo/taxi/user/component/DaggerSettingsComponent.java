/*
 * Builds the object graph for the settings, feedback, about, complaint, common-address and legal
 * screens from the MyApi supplied by an AppComponent. As in the main graph,
 * builder().appComponent(...).build() runs initialize once. initialize creates one API provider,
 * then one presenter provider per screen, each followed right away by the members injector that
 * uses it. Each presenter provider here feeds exactly one injector, so the six inject methods
 * share only getApiProvider.
 */
package com.elrivo.taxi.user.component;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.ui.activity.AboutActivity;
import com.elrivo.taxi.user.ui.activity.AboutActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.CommonAddressActivity;
import com.elrivo.taxi.user.ui.activity.CommonAddressActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.ComplainActivity;
import com.elrivo.taxi.user.ui.activity.ComplainActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.FeedBackActivity;
import com.elrivo.taxi.user.ui.activity.FeedBackActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.LawActivity;
import com.elrivo.taxi.user.ui.activity.LawActivity_MembersInjector;
import com.elrivo.taxi.user.ui.activity.SettingsActivity;
import com.elrivo.taxi.user.ui.activity.SettingsActivity_MembersInjector;
import com.elrivo.taxi.user.ui.presenter.AboutPresenter;
import com.elrivo.taxi.user.ui.presenter.AboutPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.CommonAddressPresenter;
import com.elrivo.taxi.user.ui.presenter.CommonAddressPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.ComplainPresenter;
import com.elrivo.taxi.user.ui.presenter.ComplainPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.FeedbackPresenter;
import com.elrivo.taxi.user.ui.presenter.FeedbackPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.LegalPresenter;
import com.elrivo.taxi.user.ui.presenter.LegalPresenter_Factory;
import com.elrivo.taxi.user.ui.presenter.LogoutPresenter;
import com.elrivo.taxi.user.ui.presenter.LogoutPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Implements SettingsComponent; its fields are set once in initialize and then only read.
 */
public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * Shared by all six presenter factories below.
   */
  private Provider<MyApi> getApiProvider;

  private Provider<LogoutPresenter> logoutPresenterProvider;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private Provider<ComplainPresenter> complainPresenterProvider;

  private MembersInjector<ComplainActivity> complainActivityMembersInjector;

  private Provider<CommonAddressPresenter> commonAddressPresenterProvider;

  private MembersInjector<CommonAddressActivity> commonAddressActivityMembersInjector;

  private Provider<LegalPresenter> legalPresenterProvider;

  private MembersInjector<LawActivity> lawActivityMembersInjector;

  /**
   * Only reachable through Builder.build, which guarantees appComponent is set; the assert runs
   * only with assertions enabled.
   */
  private DaggerSettingsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each presenter provider is assigned directly above the injector that takes it, so reordering a
   * pair would pass null into that injector's create call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getApiProvider =
        new Factory<MyApi>() {
          // Copies the Builder's AppComponent reference now, so later changes to the Builder do
          // not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public MyApi get() {
            // getApi is called on every get and the result is not kept.
            MyApi provided = appComponent.getApi();
            // A null API surfaces as this exception when a presenter is first requested, not
            // during build.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // A members injector that does nothing plus the shared API provider, the same shape used for
    // every presenter here.
    this.logoutPresenterProvider =
        LogoutPresenter_Factory.create(
            MembersInjectors.<LogoutPresenter>noOp(), getApiProvider);

    this.settingsActivityMembersInjector =
        SettingsActivity_MembersInjector.create(
            MembersInjectors.noOp(), logoutPresenterProvider);

    this.feedbackPresenterProvider =
        FeedbackPresenter_Factory.create(
            MembersInjectors.<FeedbackPresenter>noOp(), getApiProvider);

    this.feedBackActivityMembersInjector =
        FeedBackActivity_MembersInjector.create(
            MembersInjectors.noOp(), feedbackPresenterProvider);

    // This AboutPresenter provider, like the CommonAddressPresenter one below, belongs to this
    // component alone; a DaggerMainComponent builds its own.
    this.aboutPresenterProvider =
        AboutPresenter_Factory.create(MembersInjectors.<AboutPresenter>noOp(), getApiProvider);

    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(
            MembersInjectors.noOp(), aboutPresenterProvider);

    this.complainPresenterProvider =
        ComplainPresenter_Factory.create(
            MembersInjectors.<ComplainPresenter>noOp(), getApiProvider);

    this.complainActivityMembersInjector =
        ComplainActivity_MembersInjector.create(
            MembersInjectors.noOp(), complainPresenterProvider);

    this.commonAddressPresenterProvider =
        CommonAddressPresenter_Factory.create(
            MembersInjectors.<CommonAddressPresenter>noOp(), getApiProvider);

    this.commonAddressActivityMembersInjector =
        CommonAddressActivity_MembersInjector.create(
            MembersInjectors.noOp(), commonAddressPresenterProvider);

    this.legalPresenterProvider =
        LegalPresenter_Factory.create(MembersInjectors.<LegalPresenter>noOp(), getApiProvider);

    this.lawActivityMembersInjector =
        LawActivity_MembersInjector.create(
            MembersInjectors.noOp(), legalPresenterProvider);
  }

  /**
   * Injects through the matching injector and hands back the same activity; the other overloads
   * follow this pattern.
   */
  @Override
  public SettingsActivity inject(SettingsActivity activity) {
    settingsActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public FeedBackActivity inject(FeedBackActivity activity) {
    feedBackActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public AboutActivity inject(AboutActivity activity) {
    aboutActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ComplainActivity inject(ComplainActivity activity) {
    complainActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CommonAddressActivity inject(CommonAddressActivity activity) {
    commonAddressActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Sets the legal presenter on the activity.
   */
  @Override
  public LawActivity inject(LawActivity activity) {
    lawActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Each build call creates a new component with its own providers.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public SettingsComponent build() {
      // Fails fast if appComponent(...) was never called.
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerSettingsComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejecting null here keeps the field either unset or non-null; returning this allows
      // chaining.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
