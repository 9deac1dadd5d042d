package com.elrivo.taxi.user.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DialogUtils {

    /**
     * Calls tel; the caller has already been granted CALL_PHONE.
     */
    public static void takePhone(Context context, String tel) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
