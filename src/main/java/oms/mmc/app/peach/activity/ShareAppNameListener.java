/*
 * Click handler that passes the settings screen and the app name resource to ShareUtil.shareApp;
 * unlike the other share listeners, it logs no analytics event.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.util.ShareUtil;

/**
 * 分享监听器
 */
class ShareAppNameListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	ShareAppNameListener(SettingActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		
		String appName = activity.getString(R.string.peach_app_name);
	    ShareUtil.shareApp(activity, appName);
	}
}
