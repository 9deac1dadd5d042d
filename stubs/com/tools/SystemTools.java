// Stand-in for the tools library's SystemTools: a device id that stays the same across runs.
package com.tools;

import android.os.Build;

import java.util.UUID;

public class SystemTools {

    public static String getPhoneId() {
        String device = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL
                + Build.PRODUCT + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(device.getBytes()).toString();
    }
}
