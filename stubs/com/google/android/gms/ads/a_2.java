// Stand-in for Google Play services (ads): AdListener.
package com.google.android.gms.ads;

public abstract class a_2 {
	/** onAdClosed */
	public void c() {
	}
}
