// Stand-in for Google Play services (ads): AdRequest.Builder.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public final class f_2 {
	private final Set<String> testDevices = new HashSet<String>();

	/** addTestDevice */
	public f_2 b(String deviceId) {
		testDevices.add(deviceId);
		return this;
	}

	/** build */
	public d_2 a() {
		return new d_2(new HashSet<String>(testDevices));
	}
}
