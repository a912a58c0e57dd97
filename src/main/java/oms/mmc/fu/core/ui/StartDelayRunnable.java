/*
 * Leaves the splash screen: the first launch goes to the intro screen and later launches to the
 * main screen. The splash is finished either way, so back does not return to it.
 */
package oms.mmc.fu.core.ui;

import oms.mmc.util.ShareUtil;
import oms.mmc.fu.core.helper.FuNavigator;

class StartDelayRunnable implements Runnable {
    private final StartActivity activity;

    StartDelayRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (ShareUtil.isFirstLaunch(activity)) {
            FuNavigator.startIntroActivity(activity);
        } else {
            FuNavigator.startMainActivity(activity);
        }
        activity.finish();
    }
}
