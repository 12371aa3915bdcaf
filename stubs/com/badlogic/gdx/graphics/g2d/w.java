// Stand-in for libGDX (TextureRegion, short name w): a rectangle of a texture, with flip flags.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class w {
    Texture texture;
    int x, y, width, height;
    boolean flipX, flipY;
}
