package com.elrivo.taxi.user.utils;

import android.content.Context;

public class DeviceUtils {

    /**
     * The installed versionName, or null when the package can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10" > "1.9", "1.0" == "1"):
     * 1 when a is newer, 0 when equal, -1 when older. Non-digits in a part are ignored.
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a.trim().split("\\."), pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length ? part(pa[i]) : 0, y = i < pb.length ? part(pb[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static long part(String s) {
        s = s.replaceAll("\\D", "");
        return s.isEmpty() ? 0 : Long.parseLong(s);
    }
}
