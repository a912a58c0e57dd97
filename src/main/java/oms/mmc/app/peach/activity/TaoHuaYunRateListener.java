/*
 * Rating button handler: it calls ShareUtil.rateApp with the settings screen and a fixed key
 * string, and logs nothing itself.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

import oms.mmc.util.ShareUtil;

/**
 * 好评监听器
 */
class TaoHuaYunRateListener implements View.OnClickListener
{

	final SettingActivity	activity;

	TaoHuaYunRateListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		ShareUtil.rateApp(this.activity, "2014TaoHuaYun");
	}
}
