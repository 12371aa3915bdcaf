// Stand-in for Google Play services (games): Games, the entry points of the Play Games API.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class Games {
	public static final Api API = new Api("Games.API");
	public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");
	public static final Achievements Achievements = new com.google.android.gms.games.internal.a.a_2();
	public static final com.google.android.gms.games.a.a_2 Leaderboards = new com.google.android.gms.games.internal.a.j();

	/** the games client object of a client */
	public static GamesClientImpl getClientImpl(GoogleApiClient client) {
		return client.games;
	}

	/** the same; the flag (required) changes nothing here */
	public static GamesClientImpl getClientImpl(GoogleApiClient client, boolean required) {
		return client.games;
	}
}
