/*
 * Share handler for TaohuaJieshaoActivity: logs an analytics event, then shares the app name,
 * share title and normal share message from string resources through ShareUtil.shareText.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.util.ShareUtil;

/**
 * 分享监听器
 */
class TaohuaIntroShareListener implements View.OnClickListener {
	
	final TaohuaJieshaoActivity activity;
	
	TaohuaIntroShareListener(TaohuaJieshaoActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// 分享
	    MobclickAgent.onEvent(activity.getActivity(), "分享");
	    // Strings are looked up on each click, and the text does not depend on anything this
	    // screen shows.
	    String appName = activity.getActivity().getString(R.string.peach_app_name);
	    String shareTitle = activity.getActivity().getString(R.string.peach_share_title);
	    String shareContent = activity.getActivity().getString(R.string.peach_share_messgae_normal);
	    ShareUtil.shareText(activity.getActivity(), appName, shareTitle, shareContent);
	}
}
