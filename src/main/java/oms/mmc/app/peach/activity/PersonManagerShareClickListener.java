/*
 * Share button handler for PersonManagerActivity: it first records an analytics event through
 * MobclickAgent, then reads the app name, share title and share message from string resources and
 * passes all three to ShareUtil.shareText. Every lookup and the share call use the activity's
 * getContext().
 */
package oms.mmc.app.peach.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.util.ShareUtil;

class PersonManagerShareClickListener implements View.OnClickListener {
    final PersonManagerActivity activity;

    PersonManagerShareClickListener(PersonManagerActivity personManagerActivity) {
        this.activity = personManagerActivity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(this.activity.getContext(), "分享");
        String appName = this.activity.getContext().getString(R.string.peach_app_name);
        String shareTitle = this.activity.getContext().getString(R.string.peach_share_title);
        String shareMessage = this.activity.getContext().getString(R.string.peach_share_messgae_normal);
        ShareUtil.shareText(this.activity.getContext(), appName, shareTitle, shareMessage);
    }
}
