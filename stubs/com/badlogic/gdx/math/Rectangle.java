// Stand-in for libGDX (Rectangle): c x, d y, e width, f height.
package com.badlogic.gdx.math;

public class Rectangle {
    public float c, d, e, f;

    public Rectangle(float x, float y, float width, float height) {
        c = x;
        d = y;
        e = width;
        f = height;
    }

    /** overlaps (touching edges do not count) */
    public boolean a(Rectangle r) {
        return c < r.c + r.e && c + e > r.c && d < r.d + r.f && d + f > r.d;
    }

    /** setPosition */
    public Rectangle a(float x, float y) {
        c = x;
        d = y;
        return this;
    }
}
