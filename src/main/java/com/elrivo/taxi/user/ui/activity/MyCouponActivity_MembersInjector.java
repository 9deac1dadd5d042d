/*
 * Fills MyCouponActivity's injected coupon presenter. injectMembers throws on a null activity,
 * runs the BaseActivity injector over the inherited fields, and then assigns a presenter taken
 * from the provider to the activity's package-private field. create is a static factory for the
 * same injector.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.ui.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponActivity_MembersInjector implements MembersInjector<MyCouponActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<CouponPresenter> couponPresenterProvider;

    public MyCouponActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
            Provider<CouponPresenter> couponPresenterProvider) {
        // These null checks run only when Java assertions are enabled. Without them, a null
        // argument is stored and only fails once injectMembers uses it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert couponPresenterProvider != null;
        this.couponPresenterProvider = couponPresenterProvider;
    }

    @Override
    public void injectMembers(MyCouponActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype pass comes first, so the base class's fields are set before the presenter
        // field is written.
        supertypeInjector.injectMembers(instance);
        instance.couponPresenter = couponPresenterProvider.get();
    }

    public static MembersInjector<MyCouponActivity> create(MembersInjector<BaseActivity> supertypeInjector,
            Provider<CouponPresenter> couponPresenterProvider) {
        return new MyCouponActivity_MembersInjector(supertypeInjector, couponPresenterProvider);
    }
}
