// Stand-in for Google Play services (games): Games, the entry points of the Play Games API.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.n;
import com.google.android.gms.games.internal.d;

public final class c {
	/** API */
	public static final com.google.android.gms.common.api.a c = new com.google.android.gms.common.api.a("Games.API");
	/** SCOPE_GAMES */
	public static final Scope b = new Scope("https://www.googleapis.com/auth/games");
	/** Achievements */
	public static final com.google.android.gms.games.achievement.b g = new com.google.android.gms.games.internal.a.a_2();
	/** Leaderboards */
	public static final com.google.android.gms.games.a.a_2 j = new com.google.android.gms.games.internal.a.j();

	/** the games client object of a client */
	public static d a(n client) {
		return client.games;
	}

	/** the same; the flag (required) changes nothing here */
	public static d a(n client, boolean required) {
		return client.games;
	}
}
