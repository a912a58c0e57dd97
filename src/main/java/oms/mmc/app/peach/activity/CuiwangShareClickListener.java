/*
 * Click handler that logs a share event to the Umeng analytics agent. It then reads the app name,
 * share title and default share message from string resources and passes them to
 * ShareUtil.shareText to start a text share.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

import oms.mmc.util.ShareUtil;
import oms.mmc.fortunetelling.fate.peach_lib.R;

class CuiwangShareClickListener implements View.OnClickListener {
    final CuiwangTaohuaActivity activity;

    CuiwangShareClickListener(CuiwangTaohuaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        com.umeng.analytics.MobclickAgent.onEvent(this.activity.getActivity(), "分享");
        
        String appName = this.activity.getActivity().getString(R.string.peach_app_name);
        String title = this.activity.getActivity().getString(R.string.peach_share_title);
        String messgae = this.activity.getActivity().getString(R.string.peach_share_messgae_normal);
        
        ShareUtil.shareText(this.activity.getActivity(), appName, title, messgae);
    }
}
