/*
 * Connects Tile fields to the tween engine: each type picks one or two of scale, renderScale, x
 * and y. getValues copies them out and returns the count, and setValues writes them back in the
 * same order.
 */
package com.dorlara.balle.accessors;

import aurelienribon.tweenengine.TweenAccessor;

import com.dorlara.balle.entities.Tile;

public class GameObjectAccessor implements TweenAccessor<Tile> {

    public int getValues(Tile tile, int tweenType, float[] values) {
        // Starts at one for the single-field cases; cases 6 and 3 raise it to 2.
        int num = 1;

        switch (tweenType) {
            case 6: values[0] = tile.scale; values[1] = tile.renderScale; num=2; break;
            case 2: values[0] = tile.renderScale; break;
            case 1: values[0] = tile.scale; break;
            case 3: values[0] = tile.x; values[1] = tile.y; num=2; break;
            case 4: values[0] = tile.y; break;
            default: assert false; return -1;
        }

        return num;
    }

    public void setValues(Tile tile, int tweenType, float[] values) {
        switch (tweenType) {
            case 6: tile.scale = values[0]; tile.renderScale = values[1]; break;
            case 2: tile.renderScale = values[0]; break;
            case 1: tile.scale = values[0]; break;
            // Only this case also passes the new pair to tile.bounds.a; case 4 changes y without
            // calling it.
            case 3: tile.x = values[0]; tile.y = values[1]; tile.bounds.a(values[0], values[1]); break;
            case 4: tile.y = values[0]; break;
        }
    }

}
