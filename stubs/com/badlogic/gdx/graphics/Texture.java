// Stand-in for libGDX (Texture): knows the image's size, read from the PNG header; uploads nothing.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;

public class Texture {
    public enum TextureFilter {
        Nearest, Linear
    }

    private final int width, height;

    public Texture(FileHandle file) {
        // Any file is read as a PNG, so another format yields a wrong size instead of being
        // decoded as libGDX would.
        try (DataInputStream in = new DataInputStream(file.read())) {
            byte[] head = new byte[16];
            in.readFully(head); // signature, IHDR length and type
            width = in.readInt();
            height = in.readInt();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load file: " + file.path(), e);
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
    }

    /** dispose */
    public void c() {
    }
}
