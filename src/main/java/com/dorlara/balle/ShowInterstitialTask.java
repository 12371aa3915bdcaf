/*
 * Runnable that asks the launcher to show its interstitial; showInterstitialAd queues one only
 * when its counter reaches the threshold.
 */
package com.dorlara.balle;

class ShowInterstitialTask implements Runnable {
	final GameActionsImpl owner;

	ShowInterstitialTask(GameActionsImpl owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.showInterstitial();
	}
}
