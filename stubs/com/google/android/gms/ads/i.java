// Stand-in for Google Play services (ads): InterstitialAd; a load fills it, a show uses the fill up and closes.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class i {
	public String adUnitId;
	public a_2 listener;
	public int shown;
	boolean loaded;

	public i(Context context) {
	}

	/** setAdUnitId */
	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** setAdListener */
	public void a(a_2 listener) {
		this.listener = listener;
	}

	/** loadAd */
	public void a(d_2 request) {
		loaded = true;
		Log.i("Ads", "interstitial loaded: " + adUnitId);
	}

	/** isLoaded */
	public boolean a() {
		return loaded;
	}

	/** show: the ad is closed at once */
	public void b() {
		if (!loaded) {
			return;
		}
		loaded = false;
		shown++;
		Log.i("Ads", "interstitial shown: " + adUnitId);
		if (listener != null) {
			listener.c();
		}
	}
}
