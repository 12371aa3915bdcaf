// Stand-in for Google Play services (analytics): GoogleAnalytics, one instance per process.
package com.google.android.gms.analytics;

import android.content.Context;

public class l {
	private static l instance;

	/** getInstance */
	public static synchronized l a(Context context) {
		if (instance == null) {
			instance = new l();
		}
		return instance;
	}

	/** newTracker from an xml resource */
	public v a(int configRes) {
		return new v();
	}
}
