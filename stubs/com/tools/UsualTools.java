// Stand-in for the tools library's UsualTools: dates from timestamps in seconds, and short toasts.
package com.tools;

import android.content.Context;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UsualTools {

    public static String TimestampToDate(String timestamp, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(Long.parseLong(timestamp) * 1000));
    }

    public static void showShortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
