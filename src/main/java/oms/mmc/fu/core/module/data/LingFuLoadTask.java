package oms.mmc.fu.core.module.data;

import android.content.Context;

import java.util.List;

import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator.LingFuWrapper;
import oms.mmc.os.AsyncTask;

/**
 * Builds the catalogue in the background and hands it to the manager on the main thread.
 */
class LingFuLoadTask extends AsyncTask<Context, Void, List<List<LingFuWrapper>>> {
	private final LingFuDataManager manager;

	LingFuLoadTask(LingFuDataManager manager) {
		this.manager = manager;
	}

	@Override
	protected List<List<LingFuWrapper>> doInBackground(Context... params) {
		// one load at a time: each one may pick and store the day's free charm
		synchronized (manager) {
			// This is the same lock as getData, so the two never build the catalogue at once.
			return LingFuDataUtils.generateWrappers(params[0]);
		}
	}

	@Override
	protected void onPostExecute(List<List<LingFuWrapper>> groups) {
		// Whichever load finishes last sets the manager's data.
		manager.onLoaded(groups);
	}
}
