/*
 * Robolectric tests for the game's outside services: leaderboard and coin-achievement submission,
 * sign-in failures and their activity results, interstitial spacing, analytics events and the
 * BaseGameUtils error dialogs. Most tests build the activity through GameDriver, play the game or
 * call gameActions directly, and then read what the activity's services recorded. The games client
 * keeps a map from leaderboard id to submitted values and a set of unlocked achievements, the
 * interstitial counts its shows, and the tracker keeps its hits as maps.
 */
package com.dorlara.balle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.dorlara.balle.screen.GameState;
import com.dorlara.balle.screen.GameWorld;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.example.games.basegameutils.BaseGameUtils;
import com.google.example.games.basegameutils.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

	/** Past the tutorial and today's daily bonus, so a game end shows the end screen. */
	private static GameDriver seasoned() {
		// These values are committed before GameDriver builds the activity, so the game starts
		// with them. daily_bonus is set to today's day of year plus one, so on day 100 it stores
		// 101.
		RuntimeEnvironment.getApplication().getSharedPreferences("SlidingBall", 0).edit()
				.putBoolean("first_time_opened", false)
				.putInt("daily_bonus", Calendar.getInstance().get(Calendar.DAY_OF_YEAR) + 1).commit();
		return new GameDriver();
	}

	private static String dialogText() {
		// Reads the most recently created AlertDialog, so each check must follow the call that is
		// expected to show a dialog.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static PendingIntent resolution(Activity a) {
		// Gives a ConnectionResult a resolution for the launcher to start.
		return PendingIntent.getActivity(a, 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
	}

	/**
	 * Turns resource ids into their strings, keeping argument order, which the list comparisons
	 * depend on.
	 */
	private static List<String> ids(Activity a, int... res) {
		List<String> out = new ArrayList<>();
		for (int r : res) {
			out.add(a.getString(r));
		}
		return out;
	}

	/**
	 * Advances the game 0.1 s after the call, before the caller inspects the games client.
	 */
	private static void submit(GameDriver game, int score) {
		game.activity.gameActions.submitScore(score);
		game.run(0.1);
	}

	// A new best of 120 goes to the leaderboard and unlocks 10, 25, 50 and 100.
	@Test
	public void newBestIsSubmittedWithItsAchievements() {
		GameDriver game = seasoned();
		game.play();
		GameWorld world = game.world();
		assertEquals(GameState.Running, world.state);
		// 120 is past the 100 threshold but short of 200, so four achievements are expected.
		world.addScore(120);
		game.endGame();
		assertEquals(GameState.Ended, world.state);
		AndroidLauncher a = game.activity;
		GamesClientImpl games = a.gamesClient.games;
		assertEquals(Arrays.asList(120L), games.scores.get(a.getString(R.string.leaderboard_leaderboard)));
		// The set is copied to a list, so its iteration order must be 10, 25, 50, 100.
		assertEquals(ids(a, R.string.achievement_10_coins, R.string.achievement_25_coins,
				R.string.achievement_50_coins, R.string.achievement_100_coins),
				new ArrayList<>(games.achievements));
	}

	// A failed sign-in starts its resolution or shows the error dialog; its result reconnects or shows a message.
	@Test
	public void signInFailureAndResult() {
		AndroidLauncher a = new GameDriver().activity;
		// Error code 4 with a resolution must start that resolution as an intent sender with
		// request code 9001.
		a.onConnectionFailed(new ConnectionResult(4, resolution(a)));
		assertEquals(9001, shadowOf(a).getLastIntentSenderRequest().requestCode);
		// The client is disconnected first, so the next check proves that RESULT_OK reconnected
		// it.
		a.gamesClient.disconnect();
		a.onActivityResult(9001, Activity.RESULT_OK, null);
		assertTrue(a.gamesClient.isConnected());
		a.onActivityResult(9001, Activity.RESULT_CANCELED, null);
		assertEquals(a.getString(R.string.signin_failure), dialogText());

		AndroidLauncher b = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		// Code 1 without a resolution starts nothing and falls back to the Play services error
		// dialog.
		b.onConnectionFailed(new ConnectionResult(1, null));
		assertNull(shadowOf(b).getLastIntentSenderRequest());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("Google Play services is missing.", dialogText());
	}

	// The second call shows an interstitial, then every fourth or fifth; each is reloaded after it closes.
	@Test
	public void interstitialIsSpacedAndReloaded() {
		GameDriver game = new GameDriver();
		InterstitialAd ad = game.activity.interstitialAd;
		assertTrue(ad.isLoaded());
		List<Integer> shows = new ArrayList<>();
		for (int call = 1; call <= 40; call++) {
			game.activity.gameActions.showInterstitialAd();
			// shown counts every display, so a rise above the recorded count means this call
			// showed the ad.
			if (ad.shown > shows.size()) {
				shows.add(call);
				assertTrue(ad.isLoaded());
			}
		}
		assertEquals(2, (int) shows.get(0));
		// The gaps are collected as a set. Shows at calls 2, 6, 11 and 15 give {4, 5} and pass,
		// while any gap of 3 or 6 fails.
		Set<Integer> gaps = new HashSet<>();
		for (int k = 1; k < shows.size(); k++) {
			gaps.add(shows.get(k) - shows.get(k - 1));
		}
		assertEquals(new HashSet<>(Arrays.asList(4, 5)), gaps);
	}

	// The start menu's share and like and the end screen's share each record their event.
	@Test
	public void actionsRecordTheirEvents() {
		GameDriver game = seasoned();
		GameWorld world = game.world();
		// Start-menu taps: leftBadge should log the share event and rightBadge the rate event. The
		// end screen's rateButton, tapped below, should log the plain Share action.
		game.tap(world.leftBadge);
		game.tap(world.rightBadge);
		game.play();
		game.endGame();
		game.tap(world.rateButton);
		game.run(0.5);
		List<String> events = new ArrayList<>();
		for (Map<String, String> hit : game.activity.tracker.hits) {
			// Screenview hits are skipped. Every event must have category UX, and the actions are
			// kept in the order they were logged.
			if ("event".equals(hit.get("&t"))) {
				assertEquals("UX", hit.get("&ec"));
				events.add(hit.get("&ea"));
			}
		}
		assertEquals(Arrays.asList("Share from Start Menu", "Rate Game", "Share"), events);
	}

	// SubmitScoreTask: nothing without a client or while disconnected; thresholds 9 none, 10 one, 500 all six.
	@Test
	public void submitScoreRules() {
		// Built without a games client, so submitScore must return quietly.
		GameDriver none = new GameDriver(false);
		assertNull(none.activity.gamesClient);
		submit(none, 500);
		none.controller.pause().stop().destroy();

		GameDriver game = new GameDriver();
		GamesClientImpl games = game.activity.gamesClient.games;
		// Stopped first, so the 500 submitted next reaches a disconnected client and must record
		// no score and no achievement.
		game.controller.pause().stop();
		submit(game, 500);
		assertTrue(games.scores.isEmpty());
		assertTrue(games.achievements.isEmpty());

		game.activity.gamesClient.connect();
		// 9 is under every threshold, so the score is still posted but nothing unlocks.
		submit(game, 9);
		assertEquals(Arrays.asList(9L), games.scores.get(game.activity.getString(R.string.leaderboard_leaderboard)));
		assertTrue(games.achievements.isEmpty());
		submit(game, 10);
		assertEquals(ids(game.activity, R.string.achievement_10_coins), new ArrayList<>(games.achievements));
		submit(game, 500);
		// Set equality ignores order here. The 10-coin achievement from the earlier call appears
		// only once because achievements is a set.
		assertEquals(new LinkedHashSet<>(ids(game.activity, R.string.achievement_10_coins,
				R.string.achievement_25_coins, R.string.achievement_50_coins, R.string.achievement_100_coins,
				R.string.achievement_200_coins, R.string.achievement_500_coins)), games.achievements);
	}

	// BaseGameUtils: 10002-10004 show their messages; other codes the Play services dialog or the given
	// message; an unsendable resolution reconnects the client instead.
	@Test
	public void baseGameUtilsMessages() {
		AndroidLauncher a = new GameDriver().activity;
		// Each row pairs a result code with the Strings resource its dialog must show.
		int[][] cases = {{10002, Strings.sign_in_failed}, {10003, Strings.license_failed}, {10004, Strings.app_misconfigured}};
		for (int[] k : cases) {
			BaseGameUtils.showActivityResultError(a, 9001, k[0], R.string.signin_failure);
			assertEquals(a.getString(k[1]), dialogText());
		}
		// Code 0 matches none of the rows, so the caller's own signin_failure message is shown.
		BaseGameUtils.showActivityResultError(a, 9001, 0, R.string.signin_failure);
		assertEquals(a.getString(R.string.signin_failure), dialogText());

		// Starting the resolution now throws, so resolveConnectionFailure must return false and
		// reconnect the client itself.
		shadowOf(a).setThrowIntentSenderException(true);
		a.gamesClient.disconnect();
		assertFalse(BaseGameUtils.resolveConnectionFailure(a, a.gamesClient, new ConnectionResult(4, resolution(a)), 9001, "x"));
		assertTrue(a.gamesClient.isConnected());

		// With the Play services package removed, the same code 0 call shows the missing-services
		// text instead.
		shadowOf(a.getPackageManager()).deletePackage("com.google.android.gms");
		BaseGameUtils.showActivityResultError(a, 9001, 0, R.string.signin_failure);
		assertEquals("Google Play services is missing.", dialogText());
	}
}
