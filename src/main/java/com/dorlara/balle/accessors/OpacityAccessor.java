/*
 * Tweens Button.scale under type 0, the only type handled; getValues returns 1 for it and -1
 * otherwise, and setValues ignores other types.
 */
package com.dorlara.balle.accessors;

import aurelienribon.tweenengine.TweenAccessor;

import com.dorlara.balle.ui.Button;

public class OpacityAccessor  implements TweenAccessor<Button> {
    public int getValues(Button button, int tweenType, float[] values) {
        int num;

        switch (tweenType) {
            case 0: values[0] = button.scale; num = 1; break;
            default: num = -1; assert false;
        }
        return num;
    }

    public void setValues(Button button, int tweenType, float[] values) {
        switch (tweenType) {
            case 0: button.scale = values[0]; break;
        }

    }
}
