/*
 * Runs on every tween event, with no event-type check, calling the bubble sound with 0.2, a
 * MathUtils value from 0.8 and 1.2, and 0f.
 */
package com.dorlara.balle.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;
import com.badlogic.gdx.math.MathUtils;
import com.dorlara.balle.helpers.Assets;

class ShakeListener implements TweenCallback {

    final GameWorld game;

    ShakeListener(GameWorld world) {
        game = world;
    }

    @Override
    public void onEvent(int i, BaseTween<?> baseTween) {
        Assets.bubbleSound.a(0.2f, MathUtils.a(0.8f, 1.2f), 0f);
    }
}
