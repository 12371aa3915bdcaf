package com.dorlara.balle;

import com.google.android.gms.games.Games;

class ShowLeaderboardTask implements Runnable {
	final GameActionsImpl owner;

	ShowLeaderboardTask(GameActionsImpl owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// When the client is null or isConnected() is false, the request is ignored and nothing is shown.
		if ((owner.activity.gamesClient != null)
				&& (owner.activity.gamesClient.isConnected()))
			owner.activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(
					owner.activity.gamesClient,
					owner.activity.getString(R.string.leaderboard_leaderboard)),
					AndroidLauncher.leaderboardRequestCode);
	}
}
