// Stand-in for libGDX (TimeUtils): b() millis.
package com.badlogic.gdx.utils;

public class TimeUtils {
    public static long b() {
        return System.currentTimeMillis();
    }
}
