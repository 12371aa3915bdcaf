// Stand-in for Google Play services (games): GamesClientImpl; submitted scores and unlocked achievements are kept and logged.
package com.google.android.gms.games.internal;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GamesClientImpl implements Api.Client {
	/** submitted scores per leaderboard id, in order */
	public final Map<String, List<Long>> scores = new HashMap<String, List<Long>>();
	/** unlocked achievement ids */
	public final Set<String> achievements = new LinkedHashSet<String>();

	public Intent getAchievementsIntent() {
		return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS").setPackage("com.google.android.gms");
	}

	public Intent getLeaderboardIntent(String leaderboardId, int timeSpan) {
		return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES").setPackage("com.google.android.gms")
				.putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId)
				.putExtra("com.google.android.gms.games.LEADERBOARD_TIME_SPAN", timeSpan);
	}

	/** the result holder is unused */
	public void submitScore(Object resultHolder, String leaderboardId, long score, String tag) throws RemoteException {
		List<Long> list = scores.get(leaderboardId);
		if (list == null) {
			list = new ArrayList<Long>();
			scores.put(leaderboardId, list);
		}
		// Scores stay in this list and the log, whereas Play services sends them to the Play Games
		// service.
		list.add(score);
		Log.i("PlayGames", "score " + score + " submitted to " + leaderboardId + (tag == null ? "" : " tag " + tag));
	}

	/** the result holder is unused */
	public void unlockAchievement(Object resultHolder, String achievementId) {
		if (achievements.add(achievementId)) {
			Log.i("PlayGames", "achievement unlocked: " + achievementId);
		}
	}
}
