// Stand-in for libGDX (Pixmap): an n made with a format; only RGBA8888 (4 bytes a pixel).
package com.badlogic.gdx.graphics;

import java.nio.ByteBuffer;

public class Pixmap extends n {
    public enum Format {
        RGBA8888
    }

    public Pixmap(int width, int height, Format format) {
        super(width, height);
    }

    public ByteBuffer getPixels() {
        return h();
    }
}
