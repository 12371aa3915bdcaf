package com.dorlara.balle;

import com.google.android.gms.ads.a_2;

class InterstitialReloadListener extends a_2 {
	 final AndroidLauncher activity;
	 
	 InterstitialReloadListener(AndroidLauncher launcher)
	 {
	super();
	 activity = launcher;
	 }

	 @Override
	 public void c()
	 {
	 // Requests the next interstitial, so a later showInterstitial can find one loaded.
	 activity.loadInterstitialAd();
	 }
}
