/*
 * Logs any object at info level; String.valueOf turns a null msg into the text "null".
 */
package com.elrivo.taxi.user.utils;

import android.util.Log;

public class LogUtils {

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
