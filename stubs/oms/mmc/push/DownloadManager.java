package oms.mmc.push;

import android.content.Context;

import oms.mmc.util.Logger;

/**
 * Stand-in for the maker's APK download service (downloads a recommended app with a progress
 * notification, then opens its installer). It can't be had here: it only logs the task and
 * downloads nothing.
 */
public class DownloadManager {

	private final Context context;

	public DownloadManager(Context context) {
		this.context = context;
	}

	public void addDownloadTask(String url, String title, String name, String version) {
		Logger.d("DownloadManager", "addDownloadTask (stand-in) " + context.getPackageName() + ": " + title + " "
				+ version + " " + url);
	}
}
