// Stand-in for Google Play services (ads): InterstitialAd; a load fills it, a show uses the fill up and closes.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	public String adUnitId;
	public AdListener listener;
	public int shown;
	boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * The ad counts as loaded as soon as this returns; the real SDK loads it in the background and
	 * reports through the listener.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
		Log.i("Ads", "interstitial loaded: " + adUnitId);
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** the ad is closed at once */
	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		shown++;
		Log.i("Ads", "interstitial shown: " + adUnitId);
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
