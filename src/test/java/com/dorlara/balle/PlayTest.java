/*
 * Plays whole games through GameDriver and checks their effects on score, coins, shared
 * preferences and started intents. Setup writes the preferences before the driver starts and fixes
 * Assets.dayOfYear by reflection. Each test then edits the world directly, clearing rows and
 * placing coins, bonuses and monsters, so that every swipe has a known outcome.
 */
package com.dorlara.balle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.dorlara.balle.entities.Hitbox;
import com.dorlara.balle.entities.PowerUp;
import com.dorlara.balle.entities.PowerUpType;
import com.dorlara.balle.entities.Tile;
import com.dorlara.balle.helpers.Assets;
import com.dorlara.balle.screen.GameState;
import com.dorlara.balle.screen.GameWorld;
import com.dorlara.balle.ui.Button;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Play, pause, end screen, rate dialog and daily bonus, played from AndroidLauncher. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	static SharedPreferences prefs() {
		// Mode 0 is Context.MODE_PRIVATE; values the game writes, such as highScore, are read back
		// from this file.
		return RuntimeEnvironment.getApplication().getSharedPreferences("SlidingBall", 0);
	}

	/** A running game on day 100; the daily bonus is due when bonusDay <= 100. */
	static GameDriver start(int coins, int bonusDay) {
		// commit writes synchronously, so the values are stored before the driver starts the game.
		prefs().edit().putBoolean("first_time_opened", false).putInt("coins", coins).putInt("daily_bonus", bonusDay).commit();
		GameDriver g = new GameDriver();
		// Set once the game has started, so play() and every later check run on day 100.
		day(100);
		g.play();
		return g;
	}

	static void day(int day) {
		try {
			Field f = Assets.class.getDeclaredField("dayOfYear");
			f.setAccessible(true);
			f.setInt(null, day);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Places the coin under the resting ball n times, each scoring. */
	static void collect(GameDriver g, int n) {
		GameWorld w = g.world();
		for (int i = 0; i < n; i++) {
			// Column and row of the ball, taken from its offset to cell (0, 0): an offset of 4.5
			// cells truncates to 4. The coin is placed under the ball, and 0.3 s covers Pulse's
			// 0.2 s pick-up tween.
			w.moveCursorTo((int) ((w.player.position.a - w.grid[0][0].x) / w.cellSize),
					(int) ((w.player.position.b - w.grid[0][0].y) / w.cellSize));
			g.run(0.3);
		}
	}

	static void clearRows(GameWorld w, int from, int to) {
		// Both the monster list and the cells' occupied flags are cleared, because they are kept
		// separately.
		w.activeMonsters.removeIf(t -> t.row >= from && t.row <= to);
		for (int r = from; r <= to; r++) {
			for (Hitbox h : w.grid[r]) h.occupied = false;
		}
	}

	static void bonus(GameWorld w, int col, int row, PowerUpType type) {
		Hitbox h = w.grid[row][col];
		// Added without show(), so its scale stays at the 0 that reset set, but its bounds are
		// already on the cell.
		w.activeBonuses.add(new PowerUp(col, row, h.x, h.y, w.cellSize, w.cellSize, Assets.chemistryCoins, w, type));
	}

	static void runOut(GameDriver g) {
		for (int i = 0; i < 50 && g.world().state == GameState.Running; i++) g.run(0.1);
		g.run(2);
	}

	@Test
	public void swipeSteersBallToCoinThenOffTheBoardEndsGame() {
		// bonusDay 101 is after day 100, so no daily bonus comes between this game and its end.
		GameDriver g = start(30, 101);
		GameWorld w = g.world();
		clearRows(w, 4, 4);
		w.moveCursorTo(6, 4);
		int monsters = w.activeMonsters.size();
		// From the middle cell the ball runs right along row 4, takes the coin at column 6 and
		// leaves the board.
		g.swipe(4);
		runOut(g);
		assertEquals(1, g.score());
		// The 30 stored coins plus the one picked up.
		assertEquals(31, Assets.getCoins());
		// Each pick-up adds one monster.
		assertEquals(monsters + 1, w.activeMonsters.size());
		assertFalse(w.cursor.column == 6 && w.cursor.row == 4);
		assertTrue(w.player.position.a > w.grid[4][8].centerX);
		assertFalse(w.player.active);
		assertEquals(GameState.Ended, w.state);
	}

	@Test
	public void doubleCoinsScoreTwoExplosionClearsItsSquareMonsterEndsGame() {
		GameDriver g = start(30, 101);
		GameWorld w = g.world();
		clearRows(w, 3, 5);
		// Running left from column 4, the ball meets double coins at column 3, the explosion at
		// column 2, the coin at column 1 and the wall monster at column 0.
		bonus(w, 3, 4, PowerUpType.DoubleCoins);
		bonus(w, 2, 4, PowerUpType.Explosion);
		w.moveCursorTo(1, 4);
		// These monsters surround column 2, row 4, where the explosion should clear them; the wall
		// at column 0 is two columns away, outside the 3 by 3 square.
		for (int[] at : new int[][] {{1, 3}, {3, 5}, {2, 5}}) w.spawnMonsterAt(at[0], at[1]);
		Tile wall = w.spawnMonsterAt(0, 4);
		g.swipe(3);
		runOut(g);
		// One coin, counted twice under double coins.
		assertEquals(2, g.score());
		assertTrue(w.activeMonsters.stream().noneMatch(t -> !t.destroyed && Math.abs(t.column - 2) < 2 && Math.abs(t.row - 4) < 2));
		assertFalse(wall.destroyed);
		assertTrue(w.player.position.a > w.grid[4][1].x); // stopped by the monster, not the edge
		assertEquals(GameState.Ended, w.state);
	}

	@Test
	public void pauseButtonPausesPlayButtonResumesActivityPausePauses() {
		GameDriver g = start(30, 101);
		GameWorld w = g.world();
		g.tap(w.pauseButton);
		assertEquals(GameState.Paused, w.state);
		g.swipe(4);
		g.run(1);
		assertFalse(w.player.moving);
		g.tap(w.logoSprite);
		assertEquals(GameState.Running, w.state);
		g.controller.pause();
		assertEquals(GameState.Paused, w.state);
	}

	@Test
	public void endScreenStoresBestSharesShowsGamesContinuesAndReplays() {
		GameDriver g = start(100, 101);
		GameWorld w = g.world();
		collect(g, 1);
		g.endGame();
		assertEquals(GameState.Ended, w.state);
		assertEquals(1, prefs().getInt("highScore", 0));
		String board = g.activity.getString(R.string.leaderboard_leaderboard);
		// The submitted score is recorded in the activity's gamesClient under the leaderboard id
		// taken from resources.
		assertEquals(Collections.singletonList(1L), g.activity.gamesClient.games.scores.get(board));

		// rateButton leads to a share chooser whose inner ACTION_SEND carries a PNG stream and the
		// score text.
		g.tap(w.rateButton);
		Intent chooser = shadowOf(g.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("My score is 1 in #SlidingBall"));
		g.tap(w.leftIcon);
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shadowOf(g.activity).getNextStartedActivity().getAction());
		g.tap(w.rightIcon);
		Intent scores = shadowOf(g.activity).getNextStartedActivity();
		assertEquals(board, scores.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));

		g.tap(w.shopButton);
		assertEquals(GameState.Running, w.state);
		// A continue costs 30: 100 stored plus 1 picked up, minus 30, leaves 71.
		assertEquals(71, Assets.getCoins());
		g.endGame();
		g.tap(w.playButton);
		assertEquals(GameState.Running, w.state);
		assertEquals(0, g.score());
		assertEquals(71, Assets.getCoins());
		g.endGame();
		assertEquals("0", w.scoreText); // the end screen shows this game's score
	}

	@Test
	public void rateDialogAfterReviveOver20RateGivesCoinsLaterAndNeverClose() {
		GameDriver g = start(100, 101);
		GameWorld w = g.world();
		// 21 points, because the rate dialog needs more than 20 as well as a revive and the stored
		// flag.
		collect(g, 21);
		g.endGame();
		assertEquals(GameState.Ended, w.state); // not revived yet
		g.tap(w.shopButton);
		g.endGame();
		assertEquals(GameState.RateDialog, w.state);
		int coins = Assets.getCoins();
		// resumeButton is the rate answer: it starts an activity with the package's market details
		// URI and adds 100 coins.
		g.tap(w.resumeButton);
		assertEquals("market://details?id=" + g.activity.getPackageName(),
				shadowOf(g.activity).getNextStartedActivity().getDataString());
		assertEquals(coins + 100, Assets.getCoins());
		assertEquals(GameState.Ended, w.state);
		assertFalse(prefs().getBoolean("should_show_rate_dialog", true));
		// The flag is set again before each round, and shopButton revives once more so the dialog
		// can come back.
		for (Button answer : new Button[] {w.quitButton, w.retryButton}) { // Later, Never
			Assets.setShowRateDialog(true);
			g.tap(w.shopButton);
			g.endGame();
			assertEquals(GameState.RateDialog, w.state);
			g.tap(answer);
			assertEquals(GameState.Ended, w.state);
			// cleared when the dialog is shown, whatever the answer
			assertFalse(prefs().getBoolean("should_show_rate_dialog", true));
		}
	}

	@Test
	public void dailyBonusOncePerDayGivesFortyCoins() {
		GameDriver g = start(30, 100);
		GameWorld w = g.world();
		g.endGame();
		// bonusDay 100 equals day 100, so the bonus is due at this end.
		assertEquals(GameState.DailyBonus, w.state);
		int coins = Assets.getCoins();
		g.tap(w.centerButton);
		assertEquals(GameState.Ended, w.state);
		// centerButton takes the 40-coin bonus.
		assertEquals(coins + 40, Assets.getCoins());
		g.tap(w.playButton);
		g.endGame();
		// The bonus is not offered again on the same day.
		assertEquals(GameState.Ended, w.state);
	}

	@Test
	public void checkDailyBonusAcrossDaysAndNewYear() {
		prefs().edit().putInt("daily_bonus", 100).commit();
		new GameDriver();
		// Each true call uses up that day: a repeat on the same day is false, while a later day or
		// a smaller one, as after the new year going from 150 to 20, is due again.
		int[] days = {100, 100, 101, 150, 150, 20, 20, 1, 1, 2};
		boolean[] due = {true, false, true, true, false, true, false, true, false, true};
		for (int i = 0; i < days.length; i++) {
			day(days[i]);
			assertEquals("day " + days[i] + " call " + i, due[i], Assets.checkDailyBonus());
		}
	}

	@Test
	public void continueNeedsThirtyCoins() {
		GameDriver g = start(29, 101);
		GameWorld w = g.world();
		g.endGame();
		// 29 coins is one short of the 30 a continue costs, so shopButton changes nothing.
		assertEquals(29, Assets.getCoins());
		g.tap(w.shopButton);
		assertEquals(GameState.Ended, w.state);
		assertEquals(29, Assets.getCoins());
		g.tap(w.playButton);
		// One coin brings the total to 30.
		collect(g, 1);
		clearRows(w, 4, 4);
		Tile hit = w.spawnMonsterAt(6, 4);
		g.swipe(4);
		runOut(g);
		assertTrue(w.player.position.a < hit.x + w.cellSize); // crashed into the monster
		g.tap(w.shopButton);
		assertEquals(GameState.Running, w.state);
		assertEquals(0, Assets.getCoins());
		g.swipe(3); // away from where the monster stood
		g.run(1);
		assertEquals(GameState.Running, w.state);
		assertTrue(w.player.active);
	}

	@Test
	public void rateDialogNeedsReviveScoreOver20AndTheFlag() {
		// With the flag false, no score or revive brings the dialog.
		prefs().edit().putBoolean("should_show_rate_dialog", false).commit();
		GameDriver g = start(100, 101);
		GameWorld w = g.world();
		collect(g, 21);
		g.endGame();
		g.tap(w.shopButton);
		g.endGame();
		assertEquals(GameState.Ended, w.state); // revived, 21, flag cleared
		g.tap(w.playButton); // revived stays set
		collect(g, 20);
		// From here the flag is true, but 20 points is not over 20, and after the next revive the
		// score is still 20.
		Assets.setShowRateDialog(true);
		g.endGame();
		assertEquals(GameState.Ended, w.state); // score 20
		g.tap(w.shopButton);
		g.endGame();
		assertEquals(GameState.Ended, w.state);
		g.tap(w.playButton);
		// revived is still set from earlier, so 21 points together with the flag bring the dialog.
		collect(g, 21);
		g.endGame();
		assertEquals(GameState.RateDialog, w.state);
	}
}
