/*
 * Re-arms a repeating wake-up alarm on each broadcast, then hands the intent to the subclass's
 * onNotice. On the first receive, the interval comes from getInterval. refreshAlarm creates the
 * AlarmManager and a PendingIntent once, and then reuses them. That PendingIntent broadcasts back
 * to the concrete subclass with the step action. startAlarm and cancelAlarm use those two fields,
 * so they work only after refreshAlarm has run once.
 */
package oms.mmc.fu.core.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import oms.mmc.util.Logger;

public abstract class AbsNoticeReceiver extends BroadcastReceiver {

    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;

    /**
     * The intent names this.getClass(), so the alarm reaches the concrete subclass. Request code
     * 50 with FLAG_UPDATE_CURRENT resolves to the same PendingIntent each time.
     */
    private void refreshAlarm(Context context) {
        if (alarmManager == null || pendingIntent == null) {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, this.getClass());
            intent.setAction("oms.mmc.ACTION_NOTICE_STEP");
            pendingIntent = PendingIntent.getBroadcast(context, 50, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Cancelling first keeps a single repeating alarm; each receive pushes the next trigger
        // one interval into the future.
        cancelAlarm();
        startAlarm();
    }

    /**
     * Holds the hour default until the first onReceive replaces it with getInterval.
     */
    private long intervalMillis = AlarmManager.INTERVAL_HOUR;
    private boolean firstRun = true;

    protected long getInterval() {
        return AlarmManager.INTERVAL_HOUR;
    }

    protected abstract void onNotice(Context context, Intent intent);

    protected void startAlarm() {
        // With an hour interval received at 10:15, the first trigger is 11:15, then every hour
        // after that.
        long trigger = System.currentTimeMillis() + intervalMillis;

        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, trigger, intervalMillis, pendingIntent);
    }

    protected void cancelAlarm() {
        alarmManager.cancel(pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        System.out.print("dade_intent:" + intent.getAction());

        if (firstRun) {
            firstRun = false;
            this.intervalMillis = getInterval();
            // Anything under one second, including zero or negative values, falls back to one
            // hour.
            if (intervalMillis < 1000)
                intervalMillis = AlarmManager.INTERVAL_HOUR;
        }

        String action = intent.getAction();

        Logger.e("[notice] Receive notice. Action= " + action);

        if (!TextUtils.isEmpty(action)
                && action.equals("oms.mmc.ACTION_NOTICE_WAKE")) {
            Logger.e("[notice] Receive wake up broadcast...");
        }

        // Re-arming happens before onNotice, so a subclass that calls cancelAlarm there, as
        // LocalPushReceiver does when push is off, has the last word.
        refreshAlarm(context);

        onNotice(context, intent);

    }
}
