package com.elrivo.taxi.user.utils;

import java.util.Random;

public class UnitUtil {

    /**
     * A fresh file name for a photo: the time and a random number, e.g. "1700000000000_4821".
     */
    public static String randName() {
        return System.currentTimeMillis() + "_" + new Random().nextInt(10000);
    }
}
