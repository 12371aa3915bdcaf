// Stand-in for libGDX (SpriteBatch): the draw calls do nothing; the color is kept.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class SpriteBatch extends p {
    public void draw(w region, float x, float y) {
    }

    public void draw(w region, float x, float y, float width, float height) {
    }

    public void draw(w region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
    }

    public void setColor(float r, float g, float b, float a) {
        color.r = r;
        color.g = g;
        color.b = b;
        color.w = a;
    }

    /** getColor */
    public Color e() {
        return color;
    }
}
