// Stand-in for libGDX (Sprite): an o, with draw under its own name.
package com.badlogic.gdx.graphics.g2d;

public class Sprite extends o {
    public Sprite(w region) {
        super(region);
    }

    public void draw(SpriteBatch batch) {
        a(batch);
    }
}
