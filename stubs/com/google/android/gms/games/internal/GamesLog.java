// Stand-in for Google Play services (games): GamesLog.
package com.google.android.gms.games.internal;

import android.util.Log;

public final class GamesLog {
	public static void e(String tag, String message) {
		Log.e(tag, message);
	}
}
