/*
 * Tweens only Pulse.bounds.c, as one float under type 1; getValues returns -1 for other types and
 * setValues leaves the pulse untouched for them.
 */
package com.dorlara.balle.accessors;

import aurelienribon.tweenengine.TweenAccessor;

import com.dorlara.balle.entities.Pulse;

public class ValueAccessor implements TweenAccessor<Pulse> {
    public int getValues(Pulse pulse, int tweenType, float[] values) {
        int num;

        switch (tweenType) {
            case 1: values[0] = pulse.bounds.c; num = 1; break;
            default: num = -1; assert false;
        }

        return num;
    }

    public void setValues(Pulse pulse, int tweenType, float[] values) {
        switch (tweenType) {
            case 1: pulse.bounds.c = values[0]; break;
        }
    }
}
