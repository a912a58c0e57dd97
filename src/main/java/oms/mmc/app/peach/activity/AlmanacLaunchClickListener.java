/*
 * Click handler on MainActivity that tries to start the package's launch activity in a new task;
 * on any exception it prints and logs the error, then opens the address in the huanli_url string
 * resource in WebBrowserActivity.
 */
package oms.mmc.app.peach.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.util.Logger;

class AlmanacLaunchClickListener implements View.OnClickListener{

	final MainActivity activity;
	
	AlmanacLaunchClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		try {
			PackageManager packageManager = activity.getPackageManager();
			Intent intent = packageManager.getLaunchIntentForPackage("oms.mmc.app.almanac_inland");
			// getLaunchIntentForPackage returns null when the package has no launch entry, so this
			// call throws and control passes to the catch block.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		} catch (Exception e) {
			// almanac app not installed: fall back to the web page
			e.printStackTrace();
			Logger.error("info", e);
			WebBrowserActivity.start(activity, activity.getString(R.string.huanli_url));
		}
	}
}
