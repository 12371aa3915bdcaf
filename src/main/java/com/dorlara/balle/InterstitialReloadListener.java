/*
 * Starts loading a new interstitial each time the shown one is closed, so later showInterstitial
 * calls can find one loaded.
 */
package com.dorlara.balle;

import com.google.android.gms.ads.AdListener;

class InterstitialReloadListener extends AdListener {
	 final AndroidLauncher activity;
	 
	 InterstitialReloadListener(AndroidLauncher launcher)
	 {
	super();
	 activity = launcher;
	 }

	 @Override
	 public void onAdClosed()
	 {
	 activity.loadInterstitialAd();
	 }
}
