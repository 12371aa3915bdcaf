/*
 * Reads a rectangle of the frame buffer into a Pixmap and, when yDown is set, reverses its row
 * order in place.
 */
package com.dorlara.balle.helpers;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.ScreenUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ScreenshotUtil {

    private static int counter = 1;

    public static Pixmap captureScreen(int x, int y, int width, int height, boolean yDown) {

        Pixmap pixmap = ScreenUtils.getFrameBufferPixmap(x, y, width, height);

        if (yDown) {
            // Flip the pixmap upside down
            ByteBuffer pixels = pixmap.getPixels();
            // Assumes 4 bytes per pixel. With a height of 3, row 0 of lines takes source row 2.
            // Each clear resets the position to 0, first for the put and then for later readers.
            int numBytes = width * height * 4;
            byte[] lines = new byte[numBytes];
            int numBytesPerLine = width * 4;
            for (int i = 0; i < height; i++) {
                ((Buffer) pixels).position((height - i - 1) * numBytesPerLine);
                pixels.get(lines, i * numBytesPerLine, numBytesPerLine);
            }
            ((Buffer) pixels).clear();
            pixels.put(lines);
            ((Buffer) pixels).clear();
        }

        return pixmap;
    }
}
