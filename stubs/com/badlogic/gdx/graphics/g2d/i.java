// Stand-in for libGDX (GlyphLayout, short name i): a(font, text) setText; b_3 is the width too.
package com.badlogic.gdx.graphics.g2d;

public class i extends GlyphLayout {
    public float b_3;

    public void a(BitmapFont font, String text) {
        setText(font, text);
    }

    @Override
    public void setText(BitmapFont font, String text) {
        super.setText(font, text);
        b_3 = width;
    }
}
