// Stand-in for libGDX (Pixmap, short name n): RGBA8888 pixels, h() buffer, b() width, d() height.
package com.badlogic.gdx.graphics;

import java.nio.ByteBuffer;

public class n {
    private final int width, height;
    private final ByteBuffer pixels;

    public n(int width, int height) {
        this.width = width;
        this.height = height;
        pixels = ByteBuffer.allocateDirect(width * height * 4);
    }

    public ByteBuffer h() {
        return pixels;
    }

    public int b() {
        return width;
    }

    public int d() {
        return height;
    }
}
