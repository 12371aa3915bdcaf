// Stand-in for Google Play services (analytics): HitBuilders.EventBuilder.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class p {
	private final Map<String, String> hit = new HashMap<String, String>();

	/** setCategory */
	public p a(String category) {
		hit.put("&ec", category);
		return this;
	}

	/** setAction */
	public p b(String action) {
		hit.put("&ea", action);
		return this;
	}

	/** build */
	public Map<String, String> a() {
		Map<String, String> built = new HashMap<String, String>(hit);
		built.put("&t", "event");
		return built;
	}
}
