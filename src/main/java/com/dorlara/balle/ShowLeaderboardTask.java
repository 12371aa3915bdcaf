package com.dorlara.balle;

import com.google.android.gms.games.c;

class ShowLeaderboardTask implements Runnable {
	final GameActionsImpl owner;

	ShowLeaderboardTask(GameActionsImpl owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// When the client is null or d() is false, the request is ignored and nothing is shown.
		if ((owner.activity.gamesClient != null)
				&& (owner.activity.gamesClient.d()))
			owner.activity.startActivityForResult(c.j.a(
					owner.activity.gamesClient,
					owner.activity.getString(R.string.leaderboard_leaderboard)),
					AndroidLauncher.leaderboardRequestCode);
	}
}
