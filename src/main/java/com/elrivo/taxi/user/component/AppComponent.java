/*
 * Dagger component built from AppModule and ApiModule that exposes MyApi and a Context to
 * dependent components such as AccountComponent.
 */
package com.elrivo.taxi.user.component;

import android.content.Context;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.module.ApiModule;
import com.elrivo.taxi.user.module.AppModule;

import dagger.Component;

@Component(modules={AppModule.class, ApiModule.class})
public interface AppComponent {
    public MyApi getApi();
    public Context getContext();
}
