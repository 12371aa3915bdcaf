// Stand-in for libGDX (Circle): a x, b y, c radius.
package com.badlogic.gdx.math;

public class Circle {
    public float a, b, c;

    public Circle(float x, float y, float radius) {
        a = x;
        b = y;
        c = radius;
    }

    /** overlaps: the centres are closer than the sum of the radii */
    public boolean a(Circle other) {
        float dx = a - other.a, dy = b - other.b, r = c + other.c;
        return dx * dx + dy * dy < r * r;
    }

    /** setPosition */
    public void a(float x, float y) {
        a = x;
        b = y;
    }
}
