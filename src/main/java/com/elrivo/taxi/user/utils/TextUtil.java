/*
 * Treats null, "" and whitespace-only strings such as "  " as empty.
 */
package com.elrivo.taxi.user.utils;

public class TextUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
