// Stand-in for libGDX (GlyphLayout): width of a text, as half the font size per character.
package com.badlogic.gdx.graphics.g2d;

public class GlyphLayout {
    public float width;

    public void setText(BitmapFont font, String text) {
        width = text.length() * font.size * 0.5f * font.d().scale;
    }
}
