/*
 * Shop entry handler on MainActivity: it records an analytics event with MobclickAgent, then opens
 * a fixed shop address in WebBrowserActivity.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;


class ShopClickListener implements View.OnClickListener {
    final MainActivity activity;

    ShopClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(this.activity, "商城");
        WebBrowserActivity.start(this.activity, "http://pushshop.peachshop.example/taohua.html?channel=andriod_2015taohuayun");
    }
}
