/*
 * Application subclass that lazily creates one Analytics tracker from R.xml.global_tracker;
 * getTracker is synchronized so concurrent first calls cannot build two.
 */
package com.dorlara.balle;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsApp extends Application {
	private Tracker tracker;
	public synchronized Tracker getTracker() {
		if (tracker == null) {
			GoogleAnalytics mAnalytics = GoogleAnalytics.getInstance(this);
			tracker = mAnalytics.newTracker(R.xml.global_tracker);
		}
		return tracker;
	}
}
