package com.dorlara.balle;

import com.google.android.gms.games.Games;

class ShowAchievementsTask implements Runnable {
	final GameActionsImpl owner;

	ShowAchievementsTask(GameActionsImpl owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Same guard as the leaderboard task; nothing opens without a client passing isConnected().
		if ((owner.activity.gamesClient != null)
				&& (owner.activity.gamesClient.isConnected()))
			owner.activity.startActivityForResult(Games.Achievements
					.getAchievementsIntent(owner.activity.gamesClient),
					AndroidLauncher.achievementsRequestCode);
	}
}
