/*
 * Builds the app's dependency component once, when the process starts. It also exposes the running
 * instance and the last located start point and address through static members, which screens
 * read.
 */
package com.elrivo.taxi.user.app;

import android.app.Application;

import com.elrivo.taxi.user.component.AppComponent;
import com.elrivo.taxi.user.component.DaggerAppComponent;
import com.elrivo.taxi.user.module.ApiModule;
import com.elrivo.taxi.user.module.AppModule;

public class MyApplication extends Application {
    /**
     * BaseMapActivity overwrites these on each good location fix. Until the first fix they hold
     * 0.0 and the empty address.
     */
    public static double startLat;
    public static double startLng;
    public static String LOCATION_ADDRESS = "";

    private static MyApplication instance;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .apiModule(new ApiModule())
                .build();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
