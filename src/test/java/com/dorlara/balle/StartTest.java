/*
 * Robolectric tests that follow the game from launch, through the intro, start menu and tutorial,
 * to play and to a restart. launch() and idle() drive a bare activity through the main looper,
 * where the stub backend posts a frame every 16 ms. screen() reads the current libGDX screen by
 * reflection. The other tests use GameDriver to play, swipe, tap and end games. Within one test
 * the SlidingBall preferences outlive a destroyed activity, and the tutorial, daily bonus and
 * restart checks rely on that.
 */
package com.dorlara.balle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.dorlara.balle.entities.SlidingBall;
import com.dorlara.balle.helpers.Assets;
import com.dorlara.balle.screen.GameState;
import com.dorlara.balle.screen.GameWorld;
import com.dorlara.balle.screens.GameScreen;
import com.dorlara.balle.screens.IntroScreen;
import com.dorlara.balle.ui.Button;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Launch, intro, start menu, tutorial, start-menu share/like, saved state. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private static AndroidLauncher launch() {
		// setup() runs create, start and resume, so frames begin but only advance when idle()
		// moves the looper.
		return Robolectric.buildActivity(AndroidLauncher.class).setup().get();
	}

	private static Object screen(AndroidLauncher a) {
		// Two reflective reads: first AndroidApplication's listener, then that Game's screen
		// field.
		return GameDriver.field(GameDriver.field(a, AndroidApplication.class, "listener"), Game.class, "screen");
	}

	private static void idle(double seconds) {
		// Moves the paused main looper's clock forward and runs every frame that falls due. For
		// example, 2.9 s is 2900 ms, about 181 frames of 16 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A quick swipe of (dx, dy) pixels; returns how far the ball goes in the next 50 ms. */
	private static float[] fling(GameDriver g, float dx, float dy) {
		float x = g.view.getWidth() / 2f, y = g.view.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i <= 4; i++) {
			// Five events 10 ms apart: a down at the centre, moves at one third, two thirds and
			// the full offset, then an up at the full offset. For dx 90 the x offsets are 30, 60,
			// 90 and 90.
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			float f = Math.min(i, 3) / 3f;
			MotionEvent e = MotionEvent.obtain(t, t + 10 * i, action, x + dx * f, y + dy * f, 0);
			g.view.dispatchTouchEvent(e);
			e.recycle();
		}
		SlidingBall ball = g.world().player;
		float x0 = ball.position.a, y0 = ball.position.b;
		g.run(0.05);
		return new float[] {ball.position.a - x0, ball.position.b - y0};
	}

	private static GameDriver restart(GameDriver g) {
		// The preferences survive the destroyed activity, so the new GameDriver starts from what
		// the old one stored.
		g.controller.pause().stop().destroy();
		return new GameDriver();
	}

	@Test
	public void launchLaysOutBannerOverGameTracksLoadsInterstitialAndConnects() {
		assertNull(new GameDriver(false).activity.gamesClient);
		GameDriver game = new GameDriver();
		AndroidLauncher a = game.activity;
		ViewGroup layout = (ViewGroup) game.view.getParent();
		// The game view is child 0 and the banner is child 1, so the banner is drawn over the
		// game.
		assertSame(game.view, layout.getChildAt(0));
		assertSame(a.bannerAd, layout.getChildAt(1));
		Map<String, String> hit = a.tracker.hits.get(0);
		assertEquals("screenview", hit.get("&t"));
		assertEquals("Sliding Ball", hit.get("&cd"));
		assertTrue(a.interstitialAd.isLoaded());
		assertTrue(a.gamesClient.isConnected());
	}

	@Test
	public void introHoldsThreeSecondsThenGameScreenLoadsBanner() {
		AndroidLauncher a = launch();
		// At 2.9 s the intro still shows and the banner is not loaded. Two seconds later the game
		// screen is up and has loaded the banner.
		idle(2.9);
		assertTrue(screen(a) instanceof IntroScreen);
		assertFalse(a.bannerAd.loaded);
		idle(2);
		assertTrue(screen(a) instanceof GameScreen);
		assertTrue(a.bannerAd.loaded);
	}

	@Test
	public void startMenuPopsInThenCentreStartsTutorialFirstAndGameLater() {
		AndroidLauncher a = launch();
		// Waits at most 600 steps of 16 ms, about 9.6 s, for the switch to GameScreen.
		for (int f = 0; f < 600 && !(screen(a) instanceof GameScreen); f++) {
			idle(0.016);
		}
		GameWorld w = (GameWorld) GameDriver.field(screen(a), GameScreen.class, "game");
		Button[] controls = {w.dailyPanel, w.coinPanel, w.leftBadge, w.rightBadge};
		for (Button b : controls) {
			// Right after the switch, all four controls have a scale below 0.1. Two seconds later
			// each one is at scale 1.
			assertTrue(b.scale < 0.1f);
		}
		idle(2);
		for (Button b : controls) {
			assertEquals(1, b.scale, 1e-4);
		}

		// A fresh GameDriver's first play opens the tutorial. After a restart, play goes straight
		// to Running.
		GameDriver game = new GameDriver();
		game.play();
		assertEquals(GameState.Tutorial, game.world().state);
		game = restart(game);
		game.play();
		w = game.world();
		assertEquals(GameState.Running, w.state);
		// In a running game the cursor is hidden and sits on the centre of an occupied grid cell.
		assertFalse(w.cursor.visible);
		assertTrue(w.grid[w.cursor.row][w.cursor.column].occupied);
		assertEquals(w.grid[w.cursor.row][w.cursor.column].centerX, w.cursor.bounds.a, 0);
		assertEquals(w.grid[w.cursor.row][w.cursor.column].centerY, w.cursor.bounds.b, 0);
	}

	@Test
	public void tutorialFollowsItsHandsIgnoresWrongSwipesThenStartsTheGame() {
		GameDriver game = new GameDriver();
		game.play();
		GameWorld w = game.world();
		Object[] hands = {Assets.handLeft, Assets.handTop, Assets.handRight, Assets.hand};
		int[] swipes = {3, 1, 4};
		for (int i = 0; i < 3; i++) {
			// Step i must show hands[i] and accept only swipes[i]. The fourth hand follows the
			// last step.
			assertSame(hands[i], w.sprites[w.spriteIndex]);
			float x = w.player.position.a, y = w.player.position.b;
			game.swipe(2); // wrong at every step
			game.run(1);
			// A wrong swipe followed by a second of frames leaves both the ball and the step
			// unchanged.
			assertEquals(x, w.player.position.a, 0);
			assertEquals(y, w.player.position.b, 0);
			assertEquals(i, w.tutorialStep);
			game.swipe(swipes[i]);
			game.run(2);
			assertEquals(i + 1, w.tutorialStep);
		}
		assertSame(hands[3], w.sprites[w.spriteIndex]);
		// the right swipe took the explosion bonus at (5,2), which cleared the monster at (6,2)
		assertTrue(w.activeBonuses.isEmpty());
		assertFalse(w.grid[2][6].occupied);
		// After the tutorial, swipe 2 starts the running game with the ball already moving.
		game.swipe(2);
		game.run(0.1);
		assertEquals(GameState.Running, w.state);
		assertTrue(w.player.moving);
	}

	@Test
	public void startMenuShareSendsScoreTextAndLikeOpensStorePage() {
		GameDriver game = new GameDriver();
		String pkg = game.activity.getPackageName();
		game.tap(game.world().leftBadge);
		// The share tap starts a chooser wrapping ACTION_SEND. Its text holds the score, which is
		// 0 before any game, and the store link.
		Intent chooser = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("My score is 0 in #SlidingBall\r\nhttp://play.google.com/store/apps/details?id=" + pkg,
				send.getStringExtra(Intent.EXTRA_TEXT));
		game.tap(game.world().rightBadge);
		Intent view = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("market://details?id=" + pkg, view.getDataString());
	}

	@Test
	public void savedStateOutlivesRestart() {
		GameDriver game = new GameDriver();
		Assets.setShowRateDialog(false); // what the rate dialog's answers store
		game.play(); // the tutorial
		// The three tutorial swipes, then 2, which starts the game.
		for (int dir : new int[] {3, 1, 4, 2}) {
			game.swipe(dir);
			game.run(2);
		}
		game.endGame();
		GameWorld w = game.world();
		// The day's first game end leads to the daily bonus.
		assertEquals(GameState.DailyBonus, w.state);
		game.tap(w.centerButton); // +40, stored with the bonus claim
		String coins = w.coinsText;
		int best = (Integer) GameDriver.field(w, GameWorld.class, "bestScore");
		assertTrue(best > 0);

		game = restart(game);
		w = game.world();
		// The coins, the best score and the rate-dialog flag must all be read back from the
		// preferences after the restart.
		assertEquals(coins, w.coinsText);
		assertEquals(best, GameDriver.field(w, GameWorld.class, "bestScore"));
		assertFalse(Assets.shouldShowRateDialog());
		game.play();
		assertEquals(GameState.Running, w.state); // no tutorial again
		game.endGame();
		assertEquals(GameState.Ended, w.state); // bonus already taken today
	}

	@Test
	public void flingTakesLargerAxisEqualCountsVerticalPositiveYDown() {
		// Skips only the tutorial, which is enough here because no game ends.
		RuntimeEnvironment.getApplication().getSharedPreferences("SlidingBall", 0).edit()
				.putBoolean("first_time_opened", false).commit();
		GameDriver game = new GameDriver();
		game.play();
		// {dx, dy} of the swipe, then the expected signs of the ball's motion in x and y
		float[][] cases = {{90, 45, 1, 0}, {-90, -45, -1, 0}, {30, -90, 0, -1}, {60, 60, 0, 1}, {-60, -60, 0, -1}};
		for (float[] c : cases) {
			float[] moved = fling(game, c[0], c[1]);
			assertEquals(c[2], Math.signum(moved[0]), 0);
			assertEquals(c[3], Math.signum(moved[1]), 0);
		}
	}
}
