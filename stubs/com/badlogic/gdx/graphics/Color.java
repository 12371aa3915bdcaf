// Stand-in for libGDX (Color): the same as b, under its own name.
package com.badlogic.gdx.graphics;

public class Color extends b {
    public Color(float r, float g, float b, float a) {
        super(r, g, b, a);
    }

    public static Color valueOf(String hex) {
        Color c = new Color(0, 0, 0, 1);
        c.set(hex);
        return c;
    }
}
