/*
 * On a connected Play Games client, submits a score to the leaderboard named by
 * R.string.leaderboard_leaderboard and unlocks every coin achievement whose threshold the score
 * meets. The int score widens to long for the submit call.
 */
package com.dorlara.balle;

import com.google.android.gms.games.Games;

class SubmitScoreTask implements Runnable {
	final GameActionsImpl owner;
	final int score;

	SubmitScoreTask(GameActionsImpl owner, int score) {
		this.owner = owner;
		this.score = score;
	}

	@Override
	public void run() {
		// Without a client passing isConnected(), both the score and the achievements are dropped, not
		// queued.
		if ((owner.activity.gamesClient != null)
				&& (owner.activity.gamesClient.isConnected())) {
			Games.Leaderboards.submitScore(owner.activity.gamesClient, owner.activity
					.getString(R.string.leaderboard_leaderboard), score);
			
			// The six checks are independent, not else-if, so a score unlocks every lower tier
			// too: 120 unlocks 10, 25, 50 and 100, and 9 unlocks none. Each submission repeats the
			// unlocks for tiers already reached.
			if(score >= 10) {
				Games.Achievements.unlock(
						owner.activity.gamesClient,
						owner.activity.getString(R.string.achievement_10_coins));
			}
			if(score >= 25) {
				Games.Achievements.unlock(
						owner.activity.gamesClient,
						owner.activity.getString(R.string.achievement_25_coins));
			}
			if(score >= 50) {
				Games.Achievements.unlock(
						owner.activity.gamesClient,
						owner.activity.getString(R.string.achievement_50_coins));
			}
			if(score >= 100) {
				Games.Achievements.unlock(
						owner.activity.gamesClient,
						owner.activity.getString(R.string.achievement_100_coins));
			}
			if(score >= 200) {
				Games.Achievements.unlock(
						owner.activity.gamesClient,
						owner.activity.getString(R.string.achievement_200_coins));
			}
			if(score >= 500) {
				Games.Achievements.unlock(
						owner.activity.gamesClient,
						owner.activity.getString(R.string.achievement_500_coins));
			}
			
		}
	}
}
