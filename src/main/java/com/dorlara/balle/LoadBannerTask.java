/*
 * Runnable, run via runOnUiThread, that asks the launcher to request a banner ad.
 */
package com.dorlara.balle;

class LoadBannerTask implements Runnable {
	final GameActionsImpl owner;

	LoadBannerTask(GameActionsImpl owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.loadBannerAd();
	}
}
