/*
 * The calls the game code makes into the host platform: ads, the Play Games screens, score
 * submission, sharing and rating.
 */
package com.dorlara.balle.platform;

import com.badlogic.gdx.graphics.n;

/**
 * What the game asks of the Android side (GameActionsImpl).
 */
public interface PlatformServices {
	void showAchievements();

	void showInterstitialAd();

	void openLeaderboard();

	void shareScore(int score);

	void submitScore(int score);

	void shareImage(int score, n pixmap);

	void loadBanner();

	void rateApp();
}
