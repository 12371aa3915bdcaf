package com.dorlara.balle.screen;

import a.a.a_2;
import a.a.m;
import com.badlogic.gdx.math.MathUtils;
import com.dorlara.balle.helpers.Assets;

class ShakeListener implements m {

    final GameWorld game;

    ShakeListener(GameWorld world) {
        game = world;
    }

    @Override
    public void a(int i, a_2 baseTween) {
        // Plays on every callback type; the second argument is a random value between 0.8 and 1.2.
        Assets.bubbleSound.a(0.2f, MathUtils.a(0.8f, 1.2f), 0f);
    }
}
