/*
 * Lets the tween engine drive FloatHolder.value under tween type 1, reporting one value filled;
 * getValues returns -1 for other types and setValues ignores them.
 */
package com.dorlara.balle.accessors;

import aurelienribon.tweenengine.TweenAccessor;

public class FloatHolderAccessor implements TweenAccessor<FloatHolder> {
    public int getValues(FloatHolder floatHolder, int tweenType, float[] values) {
        int num;
        switch (tweenType) {
            case 1:
                values[0] = floatHolder.value;
                num = 1;
                break;

            default:
                num = -1;
                // assert false only fires when assertions are enabled, so normally the -1 is
                // simply returned.
                assert false;
        }
        return num;
    }

    public void setValues(FloatHolder floatHolder, int tweenType, float[] values) {
        switch (tweenType) {
            case 1: floatHolder.value = values[0]; break;
        }

    }
}
