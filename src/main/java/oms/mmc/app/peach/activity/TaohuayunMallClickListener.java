/*
 * Click handler that logs an analytics event and opens CuiwangTaohuaActivity, the same screen
 * CuiwangOpenListener opens from settings.
 */
package oms.mmc.app.peach.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

/**
 * 商城监听器
 */
class TaohuayunMallClickListener implements View.OnClickListener {
	
	final TaohuayunActivity activity;
	
	TaohuayunMallClickListener(TaohuayunActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		
		MobclickAgent.onEvent(activity, "商城");
		Intent intent = new Intent(activity, CuiwangTaohuaActivity.class);
		activity.startActivity(intent);
	}
}
