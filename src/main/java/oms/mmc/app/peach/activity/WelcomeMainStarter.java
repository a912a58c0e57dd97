/*
 * Runnable that opens MainActivity and then finishes WelcomeActivity, so going back from the main
 * screen skips the welcome screen.
 */
package oms.mmc.app.peach.activity;

import android.content.Intent;

/**
 * 欢迎
 */
class WelcomeMainStarter implements Runnable {
	
	final WelcomeActivity activity;
	
	WelcomeMainStarter(WelcomeActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void run() {
		
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
