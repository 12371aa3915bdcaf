// Stand-in for libGDX (Vector3): a x, b y, c z; a(x, y, z) set.
package com.badlogic.gdx.math;

public class Vector3 {
    public float a, b, c;

    public Vector3 a(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
        return this;
    }
}
