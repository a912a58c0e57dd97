/*
 * Click handler that opens CuiwangTaohuaActivity from the settings screen, using the held
 * SettingActivity both to build the Intent and to launch it.
 */
package oms.mmc.app.peach.activity;

import android.content.Intent;
import android.view.View;

/**
 * 商城监听器
 */
class CuiwangOpenListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	CuiwangOpenListener(SettingActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		
		Intent intent = new Intent(activity, CuiwangTaohuaActivity.class);
		activity.startActivity(intent);
	}
}
