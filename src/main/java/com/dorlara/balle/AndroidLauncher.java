/*
 * Hosts the libGDX game in a full-screen activity, places a bottom-right banner ad over it,
 * records an analytics screen view and keeps an interstitial loading. It hands the game a
 * GameActionsImpl, whose queued tasks call this activity's public methods and read gamesClient.
 * The Play Games client is built in onCreate only on a new enough Play services install, connected
 * in onStart and disconnected in onStop. Connection failures go through a one-at-a-time sign-in
 * resolution whose result returns in onActivityResult and triggers a reconnect.
 */
package com.dorlara.balle;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameUtils;

/**
 * Also implements GoogleApiClient's ConnectionCallbacks and OnConnectionFailedListener.
 */
public class AndroidLauncher extends AndroidApplication implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener  {
	
	/**
	 * Request code given to the sign-in resolution; onActivityResult acts only on results carrying
	 * it.
	 */
	private static int signInRequestCode = 9001;
	/**
	 * Request codes for the achievements and leaderboard screens, which onActivityResult does not
	 * handle.
	 */
	public static int achievementsRequestCode = 1;
	public static int leaderboardRequestCode = 2;
	
	GameActionsImpl gameActions;
	AdView bannerAd;
	InterstitialAd interstitialAd;
	Tracker tracker;
	
	/**
	 * Stays null when Play services is missing or fails the version check in onCreate, so every
	 * user tests for null first.
	 */
	GoogleApiClient gamesClient = null;
	int playServicesVersion = 0;
	/**
	 * True while a resolution started by onConnectionFailed is pending; cleared in
	 * onActivityResult or when no resolution could start.
	 */
	private boolean resolvingError = false;
	/**
	 * Starts true so the first connection failure after launch attempts a resolution;
	 * onConnectionFailed then clears it.
	 */
	private boolean shouldResolve = true;
	private boolean signInRequested = false;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built before the game because BalleGame receives it in its constructor.
		gameActions = new GameActionsImpl(this);
		
		RelativeLayout layout = new RelativeLayout(this);

		// Window features must be requested before setContentView, so the title bar and
		// full-screen flags come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// The game view is added first, so the banner added later to the same RelativeLayout draws
		// on top of it.
		layout.addView(initializeForView(new BalleGame(gameActions), config));
		//Define and add banner ad
		bannerAd = new AdView(this);
		bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		// The banner is only sized and placed here; no ad is requested until the game calls
		// loadBanner, which reaches loadBannerAd.
		bannerAd.setAdSize(AdSize.SMART_BANNER);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layout.addView(bannerAd, adParams);
		setContentView(layout);
		
		// Get the Google Analytics tracker. Record the screen view event:
		tracker = ((AnalyticsApp) getApplication()).getTracker();
		// The cast above requires AnalyticsApp as the application class, or it throws
		// ClassCastException.
		tracker.setScreenName("Sliding Ball");
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
		
		//Interstitial load
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		interstitialAd.setAdListener(new InterstitialReloadListener(this));
		// Loads the first interstitial; the listener's onAdClosed() requests each later one.
		loadInterstitialAd();
		
		//Get Google Play Services version
		try {
			// If the Play services package is absent, the exception is printed and the version
			// stays 0.
			playServicesVersion = getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
			Log.e("!!!!!", "VERSION : " + (playServicesVersion));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		// Below this versionCode, including 0, no client is built and all Play Games features are
		// skipped.
		if(playServicesVersion >= 7895000) {
		gamesClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(Games.API)
				.addScope(Games.SCOPE_GAMES)
				.build();
		}
	}
	
	//Send event to Google Analytics tracker
	public void trackEvent(String category) {
		// The argument becomes the event action while the category is always UX:
		// trackEvent("Share") sends category UX, action Share.
		tracker.send(new HitBuilders.EventBuilder()
				.setCategory("UX")
				.setAction(category)
				.build());
	}
	
	//Display interstitial ad if it has loaded
	public void showInterstitial() {
		// With no ad loaded the call does nothing; a new load is requested only after a close.
		if(interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		if(gamesClient != null) {
			gamesClient.connect();	
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if(gamesClient != null) {
			gamesClient.disconnect();
		}
	}
	
	//Load a banner ad
	public void loadBannerAd() {
		// Unlike the interstitial request below, this one registers no emulator test device.
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);
	}
	
	//Load an interstitial ad
	final void loadInterstitialAd() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		interstitialAd.loadAd(adRequest);
	}
	
	@Override
	public void onConnected(Bundle connectionHint) {
		
	}
	
	@Override
	public void onConnectionFailed(ConnectionResult result) {
	        if (resolvingError) {
	            // Already attempting to resolve an error.
	            return;
	        } else if (signInRequested || shouldResolve) {
	            shouldResolve = false;
	            signInRequested = false;
	            // Set before resolving so failures reported during the resolution are ignored.
	            resolvingError = true;
	            if (gamesClient == null) {

	            } else {
	            	if (!BaseGameUtils.resolveConnectionFailure(this, gamesClient, result,
	                        signInRequestCode, "There was an issue with sign-in, please try again later.")) {
	                    // No resolution could start, so the flag is dropped and the first check no
	                    // longer ignores later failures.
	                    resolvingError = false;
	            } } }
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	@Override
	protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
		if (requestCode == signInRequestCode) {
			signInRequested = false;
			// Ends the resolution started in onConnectionFailed, so later failures can be
			// handled.
			resolvingError = false;
			// A successful sign-in reconnects the client; any other response is reported with
			// R.string.signin_failure.
			if (responseCode == RESULT_OK) {
				if (gamesClient != null) {
					gamesClient.connect();
				}
			} else {
				BaseGameUtils.showActivityResultError(this, requestCode, responseCode, R.string.signin_failure);
			}
		}
	}

}
