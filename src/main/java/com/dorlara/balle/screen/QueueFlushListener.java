package com.dorlara.balle.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Callback that moves all active monsters and bonuses back to their pools
 * and spawns the initial monsters again.
 */
class QueueFlushListener implements TweenCallback {

    final GameWorld game;

    QueueFlushListener(GameWorld world) {
        game = world;
    }

    @Override
    public void onEvent(int i, BaseTween<?> baseTween) {
        if (i == TweenCallback.COMPLETE) {
            // Each active monster goes back to monsterPool before activeMonsters ends up empty.
            while (game.activeMonsters.size() > 0) {
                game.monsterPool.add(game.activeMonsters.get(0));
                game.activeMonsters.remove(0);
            }

            int len = game.activeBonuses.size();

            for (int j = 0; j < len; ++j) {
                game.bonusPool.add(game.activeBonuses.get(j));
            }

            // Cleared only after every bonus has been copied into bonusPool.
            game.activeBonuses.clear();

            // Both active lists are empty at this point.
            game.spawnInitialMonsters();
        }
    }
}
