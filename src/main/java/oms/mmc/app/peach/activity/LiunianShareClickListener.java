/*
 * Share handler for the yearly screen: logs an analytics event, then shares the influence text
 * held by the activity's peach object.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.util.ShareUtil;

class LiunianShareClickListener implements View.OnClickListener {
	
	final LiunianTaohuaActivity activity;
	
	LiunianShareClickListener(LiunianTaohuaActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		
		// 分享
	    MobclickAgent.onEvent(activity.getActivity(), "分享");
		String appName = activity.getString(R.string.peach_app_name);
	    String shareTitle = activity.getString(R.string.peach_share_title);
	    String shareContent = activity.peach.getYingxiang();
	    // Text over 100 characters keeps its first 100, then gets an ellipsis and the app name
	    // wrapped in '#'; a 150-character text becomes 100 characters plus that tail.
	    if (shareContent.length() > 100) {
	    	shareContent = shareContent.substring(0, 100) + "......#" + appName + "#";
	    }
	    
	    ShareUtil.shareText(activity, appName, shareTitle, shareContent);
	}
}
