/*
 * Click handler that starts DashiJieshaoActivity, using the held SettingActivity to build the
 * Intent and to call startActivity; it keeps no other state.
 */
package oms.mmc.app.peach.activity;

import android.content.Intent;
import android.view.View;

/**
 * 老师介绍监听器
 */
class DashiIntroClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	DashiIntroClickListener(SettingActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		
		Intent intent = new Intent(activity, DashiJieshaoActivity.class);
		activity.startActivity(intent);
	}
}
