/*
 * Click handler on the settings screen that starts TaohuaJieshaoActivity, using the held
 * SettingActivity to build the Intent and to launch it.
 */
package oms.mmc.app.peach.activity;

import android.content.Intent;
import android.view.View;

class TaohuaIntroClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	TaohuaIntroClickListener(SettingActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		
		Intent intent = new Intent(activity, TaohuaJieshaoActivity.class);
		activity.startActivity(intent);
	}
}
