// Stand-in for Google Play services (analytics): GoogleAnalytics, one instance per process.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics instance;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	/** from an xml resource */
	public Tracker newTracker(int configRes) {
		// The configuration resource is not read.
		return new Tracker();
	}
}
