package com.elrivo.taxi.user.utils;

import android.content.Context;
import android.widget.Toast;

import com.elrivo.taxi.user.app.MyApplication;

public class ToastUtils {
    private static Toast toast;
    private static Context owner;

    /**
     * Shows msg in one shared Toast, so a new message replaces the one on screen.
     */
    public static void showSingleToast(String msg) {
        Context context = MyApplication.getInstance();
        if (toast == null || owner != context) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            owner = context;
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
