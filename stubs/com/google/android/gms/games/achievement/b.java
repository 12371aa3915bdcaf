// Stand-in for Google Play services (games): Achievements.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.n;

public interface b {
	/** unlock */
	void a(n client, String achievementId);

	/** getAchievementsIntent */
	Intent a(n client);
}
