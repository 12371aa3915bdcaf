package com.dorlara.balle.screen;

import a.a.a_2;
import a.a.m;

/**
 * Callback that moves all active monsters and bonuses back to their pools
 * and spawns the initial monsters again.
 */
class QueueFlushListener implements m {

    final GameWorld game;

    QueueFlushListener(GameWorld world) {
        game = world;
    }

    @Override
    public void a(int i, a_2 baseTween) {
        if (i == 8) {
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
