/*
 * Carries the game's platform requests to the launcher activity by queuing Runnables. Play Games,
 * sharing and score tasks go through a Handler made in the constructor; ad and rating tasks go
 * through runOnUiThread, whose exceptions are printed or dropped. Interstitials are rationed by a
 * call counter.
 */
package com.dorlara.balle;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.math.MathUtils;
import com.dorlara.balle.platform.PlatformServices;

public class GameActionsImpl implements PlatformServices {
	AndroidLauncher activity;
	/**
	 * Bound to the constructing thread's looper; AndroidLauncher builds this in onCreate, so
	 * posted tasks run on the UI thread.
	 */
	Handler handler;
	/**
	 * First call: counter 0 is below threshold 1, nothing shows; second call reaches 1, shows the
	 * ad, resets the counter and takes threshold t from MathUtils.a(3, 4), so the next ad needs
	 * t+1 calls.
	 */
	private int interstitialCounter = 0;
	private int interstitialThreshold = 1;
	
	public GameActionsImpl (AndroidLauncher activity) {
		this.activity = activity;
		handler = new Handler();
	}

	@Override
	public void showAchievements() {
		handler.post(new ShowAchievementsTask(this));
	}

	@Override
	public void showInterstitialAd() {
		// Show an interstitial only every few calls, with a random gap
		if (interstitialCounter++ >= interstitialThreshold) {
			interstitialCounter = 0;
			interstitialThreshold = MathUtils.a(3, 4);
			try {
			activity.runOnUiThread(new ShowInterstitialTask(this));
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void openLeaderboard() {
		handler.post(new ShowLeaderboardTask(this));
	}

	@Override
	public void shareScore(int score) {
		handler.post(new ShareScoreTask(this, score));
	}

	@Override
	public void submitScore(int score) {
		handler.post(new SubmitScoreTask(this, score));
	}

	@Override
	public void shareImage(int score, n pixmap) {
		handler.post(new ShareScreenshotTask(this, pixmap, score));
	}
	
	@Override
	public void loadBanner() {
		try {
			activity.runOnUiThread(new LoadBannerTask(this));
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void rateApp() {
		try {
			activity.runOnUiThread(new RateGameTask(this));
		} catch(Exception e) {
		}
		// Read the package name and open play store through rating intent
		String packageName = activity.getPackageName();
		try {
			// Runs on the calling thread; if nothing handles market: links it falls back to the
			// web page, whose own failure is not caught.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException anfe) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
		}
	}
}
