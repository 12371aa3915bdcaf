// Stand-in for Google Play services (ads): the banner AdView; a load only records and logs it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	public String adUnitId;
	public AdSize adSize;
	public boolean loaded;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * No check is made that the ad unit ID and size are set, unlike the Mobile Ads SDK, which
	 * throws.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
		Log.i("Ads", "banner loaded: " + adUnitId);
	}
}
