/*
 * Checks that a fresh launch with Play services present ends on GameScreen in the StartMenu state.
 */
package com.dorlara.balle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorlara.balle.screen.GameState;
import com.dorlara.balle.screens.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command: starts the game as a device would and plays it through the intro to the start menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchReachesStartMenu() {
		GameDriver game = new GameDriver();
		Object screen = game.screen();
		// state stays null for any other screen, so the print below still runs and the asserts
		// report the failure.
		GameState state = screen instanceof GameScreen ? game.world().state : null;
		System.out.println("screen=" + screen.getClass().getSimpleName() + " state=" + state);

		assertTrue(screen instanceof GameScreen);
		assertEquals(GameState.StartMenu, state);
	}
}
