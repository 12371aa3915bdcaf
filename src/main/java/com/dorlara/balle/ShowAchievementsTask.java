package com.dorlara.balle;

import com.google.android.gms.games.c;

class ShowAchievementsTask implements Runnable {
	final GameActionsImpl owner;

	ShowAchievementsTask(GameActionsImpl owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Same guard as the leaderboard task; nothing opens without a client passing d().
		if ((owner.activity.gamesClient != null)
				&& (owner.activity.gamesClient.d()))
			owner.activity.startActivityForResult(c.g
					.a(owner.activity.gamesClient),
					AndroidLauncher.achievementsRequestCode);
	}
}
