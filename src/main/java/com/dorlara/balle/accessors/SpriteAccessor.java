/*
 * Drives an o instance under tween type 1: getValues reads sprite.d().w as the single value, and
 * setValues passes the new float as the fourth argument of sprite.a, with the first three fixed at
 * 1.
 */
package com.dorlara.balle.accessors;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.o;

public class SpriteAccessor implements TweenAccessor<o> {

    public int getValues(o sprite, int tweenType, float[] values) {
        int num;

        switch (tweenType) {
            case 1: values[0] = sprite.d().w; num = 1; break;
            default: assert false; num = -1;
        }

        return num;
    }

    public void setValues(o sprite, int tweenType, float[] values) {

        switch (tweenType) {
            case 1: sprite.a(1, 1, 1, values[0]); break;
        }

    }
}
