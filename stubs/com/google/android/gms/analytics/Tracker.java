// Stand-in for Google Play services (analytics): Tracker; sent hits are kept and logged, not sent anywhere.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
	public final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();
	private String screenName;

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> params) {
		Map<String, String> hit = new HashMap<String, String>(params);
		if (screenName != null) {
			hit.put("&cd", screenName);
		}
		hits.add(hit);
		Log.i("Analytics", "hit " + hit);
	}
}
