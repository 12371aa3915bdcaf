/*
 * Records a share event, then offers a plain-text message through the system share chooser: for
 * score 42 it reads "My score is 42 in #SlidingBall", a CRLF, and the Play Store web link for this
 * app's package.
 */
package com.dorlara.balle;

import android.content.Intent;

class ShareScoreTask implements Runnable {
	final GameActionsImpl owner;
	final int score;

	ShareScoreTask(GameActionsImpl owner, int score) {
		this.owner = owner;
		this.score = score;
	}

	@Override
	public void run() {
		owner.activity.trackEvent("Share from Start Menu");
		String message = "My score is " + score + " in #SlidingBall\r\n";
		message = message
				+ "http://play.google.com/store/apps/details?id="
				+ owner.activity.getPackageName();
		Intent intent = new Intent("android.intent.action.SEND");
		intent.setType("text/plain");
		intent.putExtra("android.intent.extra.TEXT", message);
		owner.activity.startActivity(Intent.createChooser(intent,
				"Share via"));
	}
}
