// Stand-in for Google Play services (ads): AdRequest, holding its test devices.
package com.google.android.gms.ads;

import java.util.Set;

public final class d_2 {
	/** DEVICE_ID_EMULATOR */
	public static final String a = "B3EEABB8EE11C2BE770B684D95219ECB";
	public final Set<String> testDevices;

	d_2(Set<String> testDevices) {
		this.testDevices = testDevices;
	}
}
