// Stand-in for libGDX (MathUtils): random numbers from one Random, and floor.
package com.badlogic.gdx.math;

import java.util.Random;

public class MathUtils {
    /**
     * A java.util.Random, so sequences differ from libGDX, which uses RandomXS128.
     */
    public static Random random = new Random();

    /** random float in [start, end) */
    public static float a(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** random int in [start, end] */
    public static int a(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    /** random int in [0, range] */
    public static int a(int range) {
        return random.nextInt(range + 1);
    }

    /** floor */
    public static int c(float value) {
        return (int) Math.floor(value);
    }
}
