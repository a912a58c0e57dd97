/*
 * Talisman entry handler on MainActivity: it records an analytics event with MobclickAgent, then
 * starts FyChoiceActivity from the fu.core library through an explicit intent.
 */
package oms.mmc.app.peach.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.fu.core.ui.FyChoiceActivity;

class TalismanClickListener implements View.OnClickListener{
	final MainActivity activity;
	
	TalismanClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(activity, "灵符");
		Intent intent = new Intent(activity, FyChoiceActivity.class);
		activity.startActivity(intent);
	}
}
