/*
 * Click handler that logs an analytics event and starts FyChoiceActivity, using the held
 * TaohuayunActivity to build the Intent and to launch it.
 */
package oms.mmc.app.peach.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.fu.core.ui.FyChoiceActivity;

class TaohuayunFortuneClickListener implements View.OnClickListener {
	
	final TaohuayunActivity activity;
	
	TaohuayunFortuneClickListener(TaohuayunActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		
		MobclickAgent.onEvent(activity, "灵符");
		Intent intent = new Intent(activity, FyChoiceActivity.class);
		activity.startActivity(intent);
	}
}
