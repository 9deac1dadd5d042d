/*
 * Booleans and strings are read and written in the app's private "config" preferences file through
 * one shared instance. Each call looks the file up again from the application context. Writes use
 * apply, so they are saved in the background without blocking the caller.
 */
package com.elrivo.taxi.user.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrivo.taxi.user.app.MyApplication;

public class SharedPreferencesUtil {
    private static final SharedPreferencesUtil instance = new SharedPreferencesUtil();

    public static SharedPreferencesUtil getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
