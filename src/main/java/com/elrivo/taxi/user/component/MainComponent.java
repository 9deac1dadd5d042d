/*
 * Declares the injection entry points for the main screen, its navigation fragment and the
 * account, wallet, balance, withdraw, travel, message, share and agent screens, and takes its
 * inputs from AppComponent; DaggerMainComponent implements it.
 */
package com.elrivo.taxi.user.component;

import com.elrivo.taxi.user.ui.MainActivity;
import com.elrivo.taxi.user.ui.activity.AccountActivity;
import com.elrivo.taxi.user.ui.activity.BalanceActivity;
import com.elrivo.taxi.user.ui.activity.MessageActivity;
import com.elrivo.taxi.user.ui.activity.MyTravelActivity;
import com.elrivo.taxi.user.ui.activity.ShareActivity;
import com.elrivo.taxi.user.ui.activity.TravelDetailsActivity;
import com.elrivo.taxi.user.ui.activity.WalletActivity;
import com.elrivo.taxi.user.ui.activity.WantAgentActivity;
import com.elrivo.taxi.user.ui.activity.WithDrawActivity;
import com.elrivo.taxi.user.ui.fragment.MainNavFragment;

import dagger.Component;

/**
 * Because of this dependency, the implementing builder requires an appComponent before build.
 */
@Component(dependencies = AppComponent.class)
public interface MainComponent {
    /**
     * Overloads are chosen by the argument's static type, so pass each object as its own class;
     * each method returns the same instance it was given.
     */
    MainActivity inject(MainActivity mainActivity);
    MainNavFragment inject(MainNavFragment mainNavFragment);
    WalletActivity inject(WalletActivity walletActivity);
    WithDrawActivity inject(WithDrawActivity withDrawActivity);
    BalanceActivity inject(BalanceActivity balanceActivity);
    AccountActivity inject(AccountActivity accountActivity);
    ShareActivity inject(ShareActivity shareActivity);
    MessageActivity inject(MessageActivity messageActivity);
    MyTravelActivity inject(MyTravelActivity myTravelActivity);
    TravelDetailsActivity inject(TravelDetailsActivity travelDetailsActivity);
    WantAgentActivity inject(WantAgentActivity wantAgentActivity);
}
