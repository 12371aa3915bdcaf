// Stand-in for libGDX (Sprite, short name o): a region with color, size and position.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class o {
    private final Color color = new Color(1, 1, 1, 1);
    private float x, y, width, height;

    /**
     * Only the region's size is taken; libGDX also keeps the region and sets the origin to the
     * centre.
     */
    public o(w region) {
        width = region.width;
        height = region.height;
    }

    /** setColor */
    public void a(float r, float g, float b, float a) {
        color.r = r;
        color.g = g;
        color.b = b;
        color.w = a;
    }

    /** getColor */
    public Color d() {
        return color;
    }

    /** getWidth */
    public float b() {
        return width;
    }

    /** getHeight */
    public float c() {
        return height;
    }

    /** setSize */
    public void a(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** setPosition */
    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** draw: nothing is drawn */
    public void a(p batch) {
    }
}
