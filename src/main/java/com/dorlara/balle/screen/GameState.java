/*
 * Game phases; GameRenderer picks the overlay and HUD to draw from these.
 */
package com.dorlara.balle.screen;

public enum GameState {
    Tutorial, StartMenu, Started, Running, Paused, Ended, RateDialog, DailyBonus
}
