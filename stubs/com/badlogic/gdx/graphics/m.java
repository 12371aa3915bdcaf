// Stand-in for libGDX (Camera, short name m): f the combined matrix, a(Vector3) unproject.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.h;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class m {
    public final Matrix4 f = new Matrix4();
    float viewportWidth, viewportHeight;
    boolean yDown;

    /** unproject: screen pixels (y down) to world coordinates */
    public Vector3 a(Vector3 screen) {
        float sw = h.b.a(), sh = h.b.b();
        screen.a = screen.a * viewportWidth / sw;
        screen.b = (yDown ? screen.b : sh - screen.b) * viewportHeight / sh;
        return screen;
    }
}
