// Stand-in for libGDX (a GestureDetector subclass of the game's build, short name d.a_2).
package com.badlogic.gdx.d;

import com.badlogic.gdx.input.GestureDetector;

public class a_2 extends GestureDetector {
    public a_2(float halfTapSquareSize, float tapCountInterval, float longPressDuration, float maxFlingDelay,
            GestureListener listener) {
        super(halfTapSquareSize, tapCountInterval, longPressDuration, maxFlingDelay, listener);
    }
}
