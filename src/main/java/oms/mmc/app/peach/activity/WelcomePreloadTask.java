/*
 * Welcome screen task: doInBackground uploads old orders, then onPostExecute starts background
 * sync on the same manager. It expects one SyncManager as its argument.
 */
package oms.mmc.app.peach.activity;

import oms.mmc.app.peach.sync.SyncManager;
import oms.mmc.os.AsyncTask;

/**
 * 后台
 */
class WelcomePreloadTask extends AsyncTask<SyncManager, Void, SyncManager> {

	final WelcomeActivity activity;
	
	WelcomePreloadTask(WelcomeActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	protected SyncManager doInBackground(SyncManager... managers) {
		
		// Only the first argument is used, and an empty argument list throws
		// ArrayIndexOutOfBoundsException.
		managers[0].uploadOldOrders();
		return managers[0];
	}

	@Override
	protected void onPostExecute(SyncManager manager) {
		
		manager.startBackgroundSync();
	}
}
