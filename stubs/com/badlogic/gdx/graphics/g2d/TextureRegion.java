// Stand-in for libGDX (TextureRegion): a w with its constructors, flip, getTexture and split.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion extends w {
    public TextureRegion(Texture texture) {
        this(texture, 0, 0, texture.getWidth(), texture.getHeight());
    }

    /**
     * A negative width or height is stored as given, unlike libGDX, which takes the absolute size
     * and treats the sign as a flip.
     */
    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** toggles the flip flags */
    public void flip(boolean x, boolean y) {
        if (x) flipX = !flipX;
        if (y) flipY = !flipY;
    }

    public Texture getTexture() {
        return texture;
    }

    /** cuts the whole texture into tiles, row by row; leftover pixels are dropped */
    public static TextureRegion[][] split(Texture texture, int tileWidth, int tileHeight) {
        int rows = texture.getHeight() / tileHeight, cols = texture.getWidth() / tileWidth;
        TextureRegion[][] tiles = new TextureRegion[rows][cols];
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < cols; c++)
                tiles[r][c] = new TextureRegion(texture, c * tileWidth, r * tileHeight, tileWidth, tileHeight);
        return tiles;
    }
}
