/*
 * Runnable, queued on the UI thread by rateApp, that records a "Rate Game" analytics event.
 */
package com.dorlara.balle;

class RateGameTask implements Runnable {
	final GameActionsImpl owner;

	RateGameTask(GameActionsImpl owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.trackEvent("Rate Game");
	}
}
