/*
 * Component depending on AppComponent that fills the @Inject members of six settings-area
 * activities. Each inject returns the activity it was given, and the values it can supply come
 * from what AppComponent exposes, getApi and getContext.
 */
package com.elrivo.taxi.user.component;

import com.elrivo.taxi.user.ui.activity.AboutActivity;
import com.elrivo.taxi.user.ui.activity.CommonAddressActivity;
import com.elrivo.taxi.user.ui.activity.ComplainActivity;
import com.elrivo.taxi.user.ui.activity.FeedBackActivity;
import com.elrivo.taxi.user.ui.activity.LawActivity;
import com.elrivo.taxi.user.ui.activity.SettingsActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface SettingsComponent {
    SettingsActivity inject(SettingsActivity settingsActivity);
    FeedBackActivity inject(FeedBackActivity feedBackActivity);
    AboutActivity inject(AboutActivity aboutActivity);
    ComplainActivity inject(ComplainActivity complainActivity);
    CommonAddressActivity inject(CommonAddressActivity commonAddressActivity);
    LawActivity inject(LawActivity lawActivity);
}
