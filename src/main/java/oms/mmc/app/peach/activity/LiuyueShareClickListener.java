/*
 * Share handler for the monthly screen: it rebuilds the month title and message for
 * activity.lunarMonthIndex, the value last stored by LiuyueResultHandler, and shares them as one
 * text through ShareUtil.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.app.peach.taohua2.LiuyuePeachInfo;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.util.ShareUtil;

class LiuyueShareClickListener implements View.OnClickListener {
	
	final LiuyueTaohuaActivity activity;
	
	LiuyueShareClickListener(LiuyueTaohuaActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
	    
		// 分享
	    MobclickAgent.onEvent(activity.getActivity(), "分享");
	    String appName = activity.getString(R.string.peach_app_name);
	    String shareTitle = activity.getString(R.string.peach_share_title);
	    String nongli = LiuyuePeachInfo.liuyueNongliText(activity, activity.lunar, activity.gender, activity.lunarMonthIndex);
	    // toString drops any link spans and leaves plain text for sharing.
	    String content = LiuyuePeachInfo.liuyueTaohuaMessage(activity, activity.lunar, activity.gender, activity.lunarMonthIndex).toString();
	    
	    String text = activity.getActivity().getString(R.string.peach_wode) + nongli + "\n" + content;
	    // The limit counts the prefix, title and message together; past 100 characters the text is
	    // cut to 100, then an ellipsis, the app name in '#' and a download address are appended.
	    if (text.length() > 100) {
	    	text = text.substring(0, 100) + "......#" + appName + "#" + "http://a.app.qq.com/o/simple.jsp?pkgname=oms.mmc.fortunetelling.fate.peach&g_f=991653";
	    }
		
	    ShareUtil.shareText(activity, appName, shareTitle, text);
	}
}
