/*
 * Timer task that runs the wrapped task on the activity's UI thread, unless the activity is
 * finishing when the timer fires.
 */
package oms.mmc.fu.core.ui;

import java.util.TimerTask;

class DelayedRunTask extends TimerTask {
    final private FyBaseActivity activity;
    final private Runnable task;

    DelayedRunTask(FyBaseActivity activity, Runnable task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        // A TimerTask runs on the timer's own thread, so view work has to hop to the UI thread.
        if (!activity.isFinishing()) {
            activity.runOnUiThread(task);
        }
    }
}
