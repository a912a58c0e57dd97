/*
 * Click handler that records an analytics event with a category and label, then opens a fixed web
 * page inside WebBrowserActivity.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

/**
 * 进入地址的点击事件
 */
class DashiWebClickListener implements View.OnClickListener
{

	final DashiJieshaoActivity	activity;

	DashiWebClickListener(DashiJieshaoActivity activity)
	{

		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{

		MobclickAgent.onEvent(activity, "亲算", "老师介绍");

		// LiunianWebClickListener opens the same address.
		WebBrowserActivity.start(activity, "http://m.peach-site.example/Qinsuan/index2?channel=andriod_2015taohuayun");
	}
}
