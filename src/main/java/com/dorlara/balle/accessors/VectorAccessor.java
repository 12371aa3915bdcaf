/*
 * Maps PowerUp fields to tween types: 3 carries x and y together, 4 only y, 1 offsetX and 2
 * offsetY. getValues fills the array in that order and returns the count, or returns -1 at once
 * for unknown types.
 */
package com.dorlara.balle.accessors;

import aurelienribon.tweenengine.TweenAccessor;

import com.dorlara.balle.entities.PowerUp;

public class VectorAccessor implements TweenAccessor<PowerUp> {

    public int getValues(PowerUp powerUp, int tweenType, float[] values) {
        int num = 1;

        switch (tweenType) {
            case 3: values[0] = powerUp.x; values[1] = powerUp.y; num=2; break;
            case 4: values[0] = powerUp.y; break;
            case 1: values[0] = powerUp.offsetX; break;
            case 2: values[0] = powerUp.offsetY; break;
            default: assert false; return -1;
        }
        return num;

    }

    public void setValues(PowerUp powerUp, int tweenType, float[] values) {
        switch (tweenType) {
            // Types 3 and 4 both write y.
            case 3: powerUp.x = values[0]; powerUp.y = values[1]; break;
            case 4: powerUp.y = values[0]; break;
            case 1: powerUp.offsetX = values[0]; break;
            case 2: powerUp.offsetY = values[0]; break;
        }

    }
}
