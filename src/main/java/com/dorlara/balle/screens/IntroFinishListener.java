package com.dorlara.balle.screens;

import a.a.m;

import com.dorlara.balle.BalleGame;

class IntroFinishListener implements m {
    final IntroScreen screen;

    IntroFinishListener(IntroScreen screen) {
        this.screen = screen;
    }

    /**
     * type is ignored, so every callback this listener receives builds a fresh GameScreen and then
     * notifies the platform.
     */
    @Override
    public void a(int type, a.a.a_2 source) {
        screen.game.a(new GameScreen());
        BalleGame.platform.loadBanner();
    }
}
