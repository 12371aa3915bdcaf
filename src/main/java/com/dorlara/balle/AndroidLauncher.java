package com.dorlara.balle;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.a_2;
import com.badlogic.gdx.backends.android.d;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.i;
import com.google.android.gms.analytics.p;
import com.google.android.gms.analytics.s;
import com.google.android.gms.analytics.v;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.n;
import com.google.android.gms.common.api.o;
import com.google.android.gms.common.api.q;
import com.google.android.gms.common.api.r;
import com.google.android.gms.games.c;

/**
 * Also implements q and r; the three a(...) overloads below belong to those interfaces.
 */
public class AndroidLauncher extends a_2 implements q, r  {
	
	/**
	 * Matched in onActivityResult to recognise the sign-in resolution result.
	 */
	private static int signInRequestCode = 9001;
	/**
	 * Passed to startActivityForResult by the achievement and leaderboard tasks; onActivityResult
	 * ignores both codes.
	 */
	public static int achievementsRequestCode = 1;
	public static int leaderboardRequestCode = 2;
	
	GameActionsImpl gameActions;
	h bannerAd;
	i interstitialAd;
	v tracker;
	
	/**
	 * Stays null when the version check in onCreate fails, so every use must check for null first.
	 */
	n gamesClient = null;
	int playServicesVersion = 0;
	/**
	 * resolvingError blocks a second resolution while one is in progress; shouldResolve lets only
	 * the first failure be resolved automatically.
	 */
	private boolean resolvingError = false;
	private boolean shouldResolve = true;
	private boolean signInRequested = false;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gameActions = new GameActionsImpl(this);
		
		RelativeLayout layout = new RelativeLayout(this);

		// Has to run before the content is set, which happens at setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		d config = new d();
		// The game view is added first, so the banner added after it is drawn on top.
		layout.addView(a(new BalleGame(gameActions), config));
		//Define and add banner ad
		bannerAd = new h(this);
		bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		bannerAd.setAdSize(g.g);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Pins the banner to the bottom-right corner over the game view.
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layout.addView(bannerAd, adParams);
		setContentView(layout);
		
		// Get the Google Analytics tracker. Record the screen view event:
		tracker = ((AnalyticsApp) getApplication()).getTracker();
		tracker.a("Sliding Ball");
		tracker.a(new s().a());
		
		//Interstitial load
		interstitialAd = new i(this);
		interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
		interstitialAd.a(new InterstitialReloadListener(this));
		// Loads the first interstitial; the listener's c() requests each later one.
		loadInterstitialAd();
		
		//Get Google Play Services version
		try {
			// If the package is not installed, the version stays 0 and no client is built.
			playServicesVersion = getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
			Log.e("!!!!!", "VERSION : " + (playServicesVersion));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		if(playServicesVersion >= 7895000) {
		gamesClient = new o(this)
				.a((q) this)
				.a((r) this)
				.a(c.c)
				.a(c.b)
				.b();
		}
	}
	
	//Send event to Google Analytics tracker
	public void trackEvent(String category) {
		tracker.a(new p()
				.a("UX")
				.b(category)
				.a());
	}
	
	//Display interstitial ad if it has loaded
	public void showInterstitial() {
		// Shows only when an ad is ready; otherwise nothing happens and the chance is lost.
		if(interstitialAd.a()) {
			interstitialAd.b();
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		if(gamesClient != null) {
			gamesClient.b();	
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if(gamesClient != null) {
			gamesClient.c();
		}
	}
	
	//Load a banner ad
	public void loadBannerAd() {
		d_2 adRequest = new f_2().a();
		bannerAd.a(adRequest);
	}
	
	//Load an interstitial ad
	final void loadInterstitialAd() {
		d_2 adRequest = new f_2().b(d_2.a).a();
		interstitialAd.a(adRequest);
	}
	
	@Override
	public void a(Bundle connectionHint) {
		
	}
	
	@Override
	public void a(ConnectionResult result) {
	        // Returns early while a resolution is running, so a second failure callback cannot
	        // start another.
	        if (resolvingError) {
	            // Already attempting to resolve an error.
	            return;
	        } else if (signInRequested || shouldResolve) {
	            // Both triggers are cleared first, so later failures are not resolved
	            // automatically again.
	            shouldResolve = false;
	            signInRequested = false;
	            resolvingError = true;
	            if (gamesClient == null) {

	            } else {
	            	if (!com.google.b.a.a.a_2.a(this, gamesClient, result,
	                        signInRequestCode, "There was an issue with sign-in, please try again later.")) {
	                    // Nothing was launched, so no result will arrive; release the flag here or
	                    // every later failure would be ignored.
	                    resolvingError = false;
	            } } }
	}

	@Override
	public void a(int cause) {
	}

	@Override
	protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
		// Only the sign-in result is handled; achievement and leaderboard results are ignored.
		if (requestCode == signInRequestCode) {
			signInRequested = false;
			// Ends the resolution started in a(ConnectionResult), so later failures can be
			// handled.
			resolvingError = false;
			if (responseCode == RESULT_OK) {
				if (gamesClient != null) {
					gamesClient.b();
				}
			} else {
				// The response code selects the message; R.string.signin_failure is used only when
				// no standard dialog exists.
				com.google.b.a.a.a_2.a(this, requestCode, responseCode, R.string.signin_failure);
			}
		}
	}

}
