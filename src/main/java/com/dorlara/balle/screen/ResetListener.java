/*
 * When a tween completes, reloads the saved coin count into the world's coin text and label. On
 * the first launch it starts the tutorial; otherwise it sets Running, moves the cursor and starts
 * the player. Afterwards it frees the logo texture and UI atlas and clears the start-menu fields,
 * so the StartMenu drawing branch can't run after this.
 */
package com.dorlara.balle.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dorlara.balle.helpers.Assets;

class ResetListener implements TweenCallback {

    final GameWorld game;

    ResetListener(GameWorld world) {
        game = world;
    }

    @Override
    public void onEvent(int i, BaseTween<?> baseTween) {
        if (i == TweenCallback.COMPLETE) {
            game.coins = Assets.getCoins();
            game.coinsText = game.coins + "";
            game.coinsLabel.setText(Assets.fontLarge, game.coins + "");

            if (Assets.isFirstTimeOpened()) {
                Assets.loadDirections();

                // The order of these regions is what spriteIndex indexes when the tutorial hand is
                // drawn.
                game.sprites = new TextureRegion[] {Assets.handLeft, Assets.handTop, Assets.handRight, Assets.hand};
                game.startTutorial();
            } else {
                game.state = GameState.Running;
                game.relocateCursor();
                game.player.start();
            }

            Assets.logo = null;
            Assets.logoTexture.c();
            Assets.logoTexture = null;
            Assets.title = null;
            Assets.likeNormal = null;
            Assets.likePressed = null;
            Assets.smallShareNormal = null;
            Assets.smallSharePressed = null;
            Assets.playNormalBtn = null;
            Assets.playPressedBtn = null;
            Assets.otherUiAtlas.c();
            Assets.otherUiAtlas = null;
            game.leftBadge = null;
            game.rightBadge = null;
            game.coinPanel = null;
        }
    }
}
