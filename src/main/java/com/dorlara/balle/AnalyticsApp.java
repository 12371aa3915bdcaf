package com.dorlara.balle;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.l;
import com.google.android.gms.analytics.v;

public class AnalyticsApp extends Application {
	private v tracker;
	/**
	 * Synchronized so concurrent first calls build only one tracker; later calls reuse the cached
	 * instance.
	 */
	public synchronized v getTracker() {
		if (tracker == null) {
			l mAnalytics = l.a((Context) this);
			tracker = mAnalytics.a(R.xml.global_tracker);
		}
		return tracker;
	}
}
