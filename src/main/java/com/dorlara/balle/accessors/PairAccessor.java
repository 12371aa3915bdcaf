/*
 * Maps FloatingText fields to tween types: 1 is fadeOffset and 2 is y, one float each. getValues
 * returns 1 for these and -1 for anything else, and setValues leaves the text untouched for
 * unknown types.
 */
package com.dorlara.balle.accessors;

import aurelienribon.tweenengine.TweenAccessor;

import com.dorlara.balle.entities.FloatingText;

public class PairAccessor implements TweenAccessor<FloatingText> {
    public int getValues(FloatingText floatingText, int tweenType, float[] values) {
        int num = 1;

        switch (tweenType) {
            case 1: values[0] = floatingText.fadeOffset; break;
            case 2: values[0] = floatingText.y; break;
            default: num = -1; assert false;
        }
        return num;
    }

    public void setValues(FloatingText floatingText, int tweenType, float[] values) {
        switch (tweenType) {
            case 1: floatingText.fadeOffset = values[0]; break;
            case 2: floatingText.y = values[0]; break;
        }
    }
}
