// Stand-in for libGDX (SpriteBatch, short name p): begin/end and the projection; draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

public class p {
    final Color color = new Color(1, 1, 1, 1);

    /** setProjectionMatrix */
    public void a(Matrix4 projection) {
    }

    /** begin */
    public void b() {
    }

    /** end */
    public void d() {
    }
}
