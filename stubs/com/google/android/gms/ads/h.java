// Stand-in for Google Play services (ads): the banner AdView; a load only records and logs it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class h extends View {
	public String adUnitId;
	public g adSize;
	public boolean loaded;

	public h(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(g adSize) {
		this.adSize = adSize;
	}

	/** loadAd */
	public void a(d_2 request) {
		loaded = true;
		Log.i("Ads", "banner loaded: " + adUnitId);
	}
}
