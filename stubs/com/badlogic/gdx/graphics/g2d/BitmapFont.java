// Stand-in for libGDX (BitmapFont): knows its size and scale for GlyphLayout; draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont {
    /** a(scale) setScale */
    public static class BitmapFontData {
        float scale = 1;

        public void a(float scale) {
            this.scale = scale;
        }
    }

    final int size;
    private final BitmapFontData data = new BitmapFontData();

    public BitmapFont(int size) {
        this.size = size;
    }

    /** getData */
    public BitmapFontData d() {
        return data;
    }

    /**
     * The color is dropped, unlike libGDX, which keeps it for later draws.
     */
    public void setColor(float r, float g, float b, float a) {
    }

    public void draw(SpriteBatch batch, String text, float x, float y) {
    }

    public void draw(SpriteBatch batch, GlyphLayout layout, float x, float y) {
    }
}
