// Stand-in for libGDX (ShapeRenderer, short name o): begin, rect, end; draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.math.Matrix4;

public class o {
    /** setProjectionMatrix */
    public void a(Matrix4 projection) {
    }

    /** setColor */
    public void a(b color) {
    }

    /** begin */
    public void a(p type) {
    }

    /** rect */
    public void a(float x, float y, float width, float height) {
    }

    /** end */
    public void a() {
    }
}
