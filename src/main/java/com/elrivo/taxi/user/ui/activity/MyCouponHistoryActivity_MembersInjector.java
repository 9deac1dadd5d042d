/*
 * Supplies MyCouponHistoryActivity's injected presenter. injectMembers rejects null, lets the
 * BaseActivity injector fill the inherited fields first, then writes a presenter taken from the
 * provider into the activity's package-private field. create is a static factory for the same
 * object.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.ui.presenter.CouponHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponHistoryActivity_MembersInjector implements MembersInjector<MyCouponHistoryActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<CouponHistoryPresenter> couponHistoryPresenterProvider;

    public MyCouponHistoryActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
            Provider<CouponHistoryPresenter> couponHistoryPresenterProvider) {
        // These asserts check the arguments only when Java assertions are enabled. Otherwise a
        // null argument is kept and fails later, inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert couponHistoryPresenterProvider != null;
        this.couponHistoryPresenterProvider = couponHistoryPresenterProvider;
    }

    @Override
    public void injectMembers(MyCouponHistoryActivity instance) {
        // Null is rejected explicitly, before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are injected before this class's own field, so the presenter is set
        // last.
        supertypeInjector.injectMembers(instance);
        instance.couponHistoryPresenter = couponHistoryPresenterProvider.get();
    }

    public static MembersInjector<MyCouponHistoryActivity> create(MembersInjector<BaseActivity> supertypeInjector,
            Provider<CouponHistoryPresenter> couponHistoryPresenterProvider) {
        return new MyCouponHistoryActivity_MembersInjector(supertypeInjector, couponHistoryPresenterProvider);
    }
}
