/*
 * Dagger component that depends on AppComponent and offers one inject method per account-related
 * activity, each filling that activity's injected members and returning the same instance.
 */
package com.elrivo.taxi.user.component;

import com.elrivo.taxi.user.ui.activity.AccountEditActivity;
import com.elrivo.taxi.user.ui.activity.AuthActivity;
import com.elrivo.taxi.user.ui.activity.AuthResultActivity;
import com.elrivo.taxi.user.ui.activity.IncomeActivity;
import com.elrivo.taxi.user.ui.activity.MyCouponActivity;
import com.elrivo.taxi.user.ui.activity.MyCouponHistoryActivity;

import dagger.Component;

/**
 * Building this component requires an AppComponent instance, and only its exposed getters are
 * available as bindings here.
 */
@Component(dependencies=AppComponent.class)
public interface AccountComponent {
  AuthActivity inject(AuthActivity authActivity);
  AuthResultActivity inject(AuthResultActivity authResultActivity);
  AccountEditActivity inject(AccountEditActivity accountEditActivity);
  MyCouponActivity inject(MyCouponActivity myCouponActivity);
  MyCouponHistoryActivity inject(MyCouponHistoryActivity myCouponHistoryActivity);
  IncomeActivity inject(IncomeActivity incomeActivity);
}
