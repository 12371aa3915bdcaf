/*
 * Tween callback that ends the intro: whatever the event type or source, it calls screen.game.a
 * with a newly built GameScreen, then BalleGame.platform.loadBanner().
 */
package com.dorlara.balle.screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.dorlara.balle.BalleGame;

class IntroFinishListener implements TweenCallback {
    final IntroScreen screen;

    IntroFinishListener(IntroScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onEvent(int type, BaseTween<?> source) {
        screen.game.a(new GameScreen());
        BalleGame.platform.loadBanner();
    }
}
