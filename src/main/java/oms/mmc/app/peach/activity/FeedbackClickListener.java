/*
 * Click handler that passes the settings screen to ShareUtil.sendFeedback; how feedback is sent is
 * decided inside that utility.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

import oms.mmc.util.ShareUtil;

/**
 * 我要反馈监听器
 */
class FeedbackClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	FeedbackClickListener(SettingActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		
		ShareUtil.sendFeedback(activity);
	}
}
