/*
 * Splash screen with no top bar or ad, shown full screen. It fires the reminder receiver and runs
 * app-start, push and data setup, then after 2000 ms StartDelayRunnable leaves it.
 */
package oms.mmc.fu.core.ui;

import android.content.Intent;
import android.os.Bundle;

import oms.mmc.util.ShareUtil;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.data.LingFuDataManager;
import oms.mmc.fu.core.module.push.LocalPushManager;
import oms.mmc.push.RemindReceiver;

public class StartActivity extends FyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTopBarEnabled(false);
        setAdEnabled(false);
        setFullScreen(true);
        RemindReceiver.remind(this, new Intent());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_activity_start);

        ShareUtil.onAppStart(this);
        LocalPushManager.getInstance(this).notifyWakeReceiver();// 首次设置初始化推送内容.
        LingFuDataManager.getInstance(this).reload();

        // The splash stays up for two seconds before it navigates away.
        runDelayed(new StartDelayRunnable(this), 2000);
    }
}
