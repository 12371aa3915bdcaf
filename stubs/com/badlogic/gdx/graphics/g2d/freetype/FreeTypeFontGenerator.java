// Stand-in for libGDX (FreeTypeFontGenerator): makes a BitmapFont of the asked size; renders no glyphs.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class FreeTypeFontGenerator {
    public static class FreeTypeFontParameter {
        /** size */
        public int a = 16;
        /** flip */
        public boolean l;
        /** color */
        public Color b_3 = new Color(1, 1, 1, 1);
    }

    public FreeTypeFontGenerator(FileHandle font) {
    }

    /**
     * Only the size is used; flip and color are ignored, unlike libGDX.
     */
    public BitmapFont generateFont(FreeTypeFontParameter parameter) {
        return new BitmapFont(parameter.a);
    }

    /** dispose: the stand-in holds no native font data */
    public void c() {
    }
}
