/*
 * Share handler for the settings screen: logs an analytics event, then shares the app name, share
 * title and normal share message from string resources through ShareUtil.shareText.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.util.ShareUtil;

/**
 * 分享监听器
 */
class SettingShareClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingShareClickListener(SettingActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		
		// 分享
	    MobclickAgent.onEvent(activity.getActivity(), "分享");
	    // DashiShareClickListener and TaohuaIntroShareListener use the same resources and steps,
	    // so a change to the shared text may be needed in all three.
	    String appName = activity.getActivity().getString(R.string.peach_app_name);
	    String shareTitle = activity.getActivity().getString(R.string.peach_share_title);
	    String shareContent = activity.getActivity().getString(R.string.peach_share_messgae_normal);
	    ShareUtil.shareText(activity.getActivity(), appName, shareTitle, shareContent);
	}
}
