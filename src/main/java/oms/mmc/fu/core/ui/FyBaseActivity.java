/*
 * Base for the fu screens: at creation it turns off the top bar, ads and floating ads. runDelayed
 * schedules a runnable once on a new Timer, wrapped in a DelayedRunTask.
 */
package oms.mmc.fu.core.ui;

import android.os.Bundle;

import java.util.Timer;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.fu.core.CoreCallback;

public abstract class FyBaseActivity extends BaseMMCActivity implements CoreCallback {

    protected void runDelayed(Runnable runnable, long delayMillis) {
        Timer t = new Timer();
        t.schedule(new DelayedRunTask(this, runnable), delayMillis);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTopBarEnabled(false);
        setAdEnabled(false);
        requestFloatAds(false);
    }
}
