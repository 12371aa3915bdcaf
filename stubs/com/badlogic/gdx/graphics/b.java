// Stand-in for libGDX (Color, short name b): r g b and alpha w.
package com.badlogic.gdx.graphics;

public class b {
    public float r, g, b, w;

    /**
     * Values are stored unclamped, unlike libGDX, whose constructor clamps them to 0..1.
     */
    public b(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.w = a;
    }

    /** valueOf: RRGGBB or RRGGBBAA, with or without '#' */
    public static b a(String hex) {
        b c = new b(0, 0, 0, 1);
        c.set(hex);
        return c;
    }

    void set(String hex) {
        if (hex.startsWith("#")) hex = hex.substring(1);
        r = Integer.parseInt(hex.substring(0, 2), 16) / 255f;
        g = Integer.parseInt(hex.substring(2, 4), 16) / 255f;
        b = Integer.parseInt(hex.substring(4, 6), 16) / 255f;
        w = hex.length() < 8 ? 1 : Integer.parseInt(hex.substring(6, 8), 16) / 255f;
    }
}
