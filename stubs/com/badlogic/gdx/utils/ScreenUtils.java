// Stand-in for libGDX (ScreenUtils): nothing is rendered, so the frame buffer reads as blank pixels.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.graphics.Pixmap;

public class ScreenUtils {
    /**
     * x and y are not used here; libGDX reads the pixels from that corner.
     */
    public static Pixmap getFrameBufferPixmap(int x, int y, int width, int height) {
        return new Pixmap(width, height, Pixmap.Format.RGBA8888);
    }
}
