/*
 * Exposes SlidingBall members to the tween engine: types 1 to 3 each move one position member,
 * type 4 moves position.a and position.b, and type 5 moves hitBox.c and hitBox.d. Reads and writes
 * use the same index order per type, so values[0] and values[1] line up.
 */
package com.dorlara.balle.accessors;

import aurelienribon.tweenengine.TweenAccessor;

import com.dorlara.balle.entities.SlidingBall;

public class TransformAccessor implements TweenAccessor<SlidingBall> {

    public int getValues(SlidingBall ball, int tweenType, float[] values) {
        int num = 1;

        switch (tweenType) {
            case 1: values[0] = ball.position.b; break;
            case 2: values[0] = ball.position.a; break;
            case 3: values[0] = ball.position.c; break;
            // Types 2 and 4 both read and write position.a.
            case 4: values[0] = ball.position.a; values[1] = ball.position.b; num = 2; break;
            case 5: values[0] = ball.hitBox.c; values[1] = ball.hitBox.d; num = 2; break;
            default: num = -1; assert false;
        }

        return num;
    }

    public void setValues(SlidingBall ball, int tweenType, float[] values) {
        switch (tweenType) {
            case 1: ball.position.b = values[0]; break;
            case 2: ball.position.a = values[0]; break;
            case 3: ball.position.c = values[0]; break;
            case 4: ball.position.a = values[0]; ball.position.b = values[1]; break;
            case 5: ball.hitBox.c = values[0]; ball.hitBox.d = values[1]; break;
        }

    }
}
