/*
 * Handles each alarm tick for local push notifications. If push is enabled, the hour falls in the
 * 9–11 or 20–23 window, and no push was recorded in that same window today, it posts
 * notifications. These are the day's events for the window, purchased-fu reminders in the morning
 * window, and on matching weekdays a delayed free-fu notice built by PopupRunnable. The timestamp
 * kept by LocalPushManager (getLnt/setLnt) is what stops a window from firing twice. Every notice
 * goes through showNotification and opens FyLingFuActivity or FyChoiceActivity with "ext_data"
 * extras.
 */
package oms.mmc.fu.core.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.FuEventTracker;
import oms.mmc.fu.core.module.data.LingFuDataManager;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.push.LocalPushManager;
import oms.mmc.fu.core.module.push.PushModule;
import oms.mmc.fu.core.ui.FyChoiceActivity;
import oms.mmc.fu.core.ui.FyLingFuActivity;

public class LocalPushReceiver extends AbsNoticeReceiver {

    /**
     * Static and bumped for every purchased-fu and festival notice so each gets its own
     * PendingIntent instead of replacing the last one's extras.
     */
    private static int pendingRequestCode = 68;

    /**
     * Supplies notification ids from 0 to 9999, so separate notices do not replace one another
     * unless two ids happen to collide.
     */
    private Random random = new Random();

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    protected void onNotice(Context context, Intent intent) {

        Logger.e("[localpush] Receive local push...!!!");

        LocalPushManager pm = LocalPushManager.getInstance(context);

        // The alarm that super just re-armed is cancelled, and the timestamp is left untouched.
        if (!pm.isEnabled()) {
            cancelAlarm();

            Logger.e("[localpush] Push stop.");

            return;
        }

        long recentTime = pm.getLnt();

        Calendar lastTime = Calendar.getInstance();
        lastTime.setTimeInMillis(recentTime);

        Calendar curTime = Calendar.getInstance();

        int hour = curTime.get(Calendar.HOUR_OF_DAY);

        // 判断当前小时是否在早上9-11， 或者晚上20-23点之间  
        boolean inMorning = false;
        int morningStart = 9;
        int morningEnd = 11;
        // The bounds compare whole hours, so the morning window runs 9:00–11:59 and the evening
        // window 20:00–23:59; for example, 11:45 gives hour 11, which counts as morning.
        inMorning = (hour >= morningStart && hour <= morningEnd);

        boolean inEvening = false;
        int eveningStart = 20;
        int eveningEnd = 23;
        inEvening = (hour >= eveningStart && hour <= eveningEnd);

        if (!inMorning && !inEvening) {
            Logger.e("[localpush] Push time err.");
            return;
        } else {

            // 检查当前推送时间和最近推送时间，避免同一时间段内重复提醒..

            Logger.e("[localpush] Receive local push...");

            int lastYear = lastTime.get(Calendar.YEAR);
            int lastMonth = lastTime.get(Calendar.MONTH);
            int lastDay = lastTime.get(Calendar.DAY_OF_MONTH);

            int curYear = curTime.get(Calendar.YEAR);
            int curMonth = curTime.get(Calendar.MONTH);
            int curDay = curTime.get(Calendar.DAY_OF_MONTH);

            // Comparing calendar fields means a push at 21:00 yesterday never blocks today,
            // whatever the gap in milliseconds.
            if (lastYear == curYear && lastMonth == curMonth && lastDay == curDay) {

                int lastHour = lastTime.get(Calendar.HOUR_OF_DAY);

                // A push at 9:30 and a tick at 10:10 on the same day share the morning window, so
                // this returns. A tick at 20:05 after that 9:30 push goes ahead, because hour 9 is
                // outside the evening range.
                if ((inMorning
                    && (lastHour >= morningStart && lastHour <= morningEnd))
                    || (inEvening && (lastHour >= eveningStart && lastHour <= eveningEnd))) {
                    // 推送时间与最近推送时间在同一个范围内，不处理
                    Logger.e("[localpush] 这个时间段已经推送过了..:"
                            + lastTime.get(Calendar.DAY_OF_MONTH) + ","
                            + lastTime.get(Calendar.HOUR_OF_DAY) + "," + lastTime.get(Calendar.HOUR_OF_DAY));
                    return;
                }
            }
        }

        Logger.e("[localpush] 开始处理推送。时间: " + curTime.getTime().toString());

        // 判断是否在早上9:00-11:00， 晚上20：00-23：00

        if (inMorning) {
            Logger.e("[localpush] Push events at " + morningStart + ":00 ~ " + morningEnd + ":00");
            pushEventsForPeriod(context, true);
            // Purchased-fu reminders only go out in the morning window.
            pushPurchasedFuReminders(context);
        }
        if (inEvening) {
            Logger.e("[localpush] Push events at " + eveningStart + ":00 ~ " + eveningEnd + ":00");
            pushEventsForPeriod(context, false);
        }

        // 按星期几延迟推送限免灵符
        pushByWeekday(context);

        // 设置新的推送时间...
        pm.setLnt(curTime.getTimeInMillis());
    }

    /**
     * Sends every reminder whose day and 1-based month match today. After each one it logs a
     * kaiguang follow-up if the fu is not yet kaiguang, otherwise a jiachi follow-up if it is not
     * yet jiachi. A fu that is both logs nothing.
     */
    private void pushPurchasedFuReminders(Context context) {
        List<PushModule> reminders = LocalPushManager.getInstance(context).getQingfuKaiguangModules(context);
        Calendar date = Calendar.getInstance();

        int day = date.get(Calendar.DAY_OF_MONTH);
        int month = date.get(Calendar.MONTH);
        month += 1; // 从0开始, 所以要加1

        Logger.d("KaiGuan", "current day=" + day + ", month=" + month);
        for (PushModule reminder : reminders) {
            if (reminder.day == day && reminder.month == month) {
                sendLingFuPush(context, reminder);

                if (!LingFu.isKaiguang(reminder.fuFlags)) {
                    FuEventTracker.logKaiguangAfterPurchase(context);
                } else {
                    if (!LingFu.isJiachi(reminder.fuFlags)) {
                        FuEventTracker.logJiachiAfterPurchase(context);
                    }
                }
            }
        }
    }

    /**
     * Builds a legacy Notification with a custom RemoteViews layout that shows msg. It is removed
     * once tapped.
     */
    private void showNotification(Context context, PendingIntent pendingIntent, String msg) {

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.icon = R.drawable.ic_launcher;
        int notificationId = random.nextInt(10000);

        notification.contentIntent = pendingIntent;

        notification.contentView = new RemoteViews(context.getPackageName(), R.layout.fy_layout_localpush_notify);
        // 在TextView中显示要提示的消息  
        notification.contentView.setTextViewText(R.id.fy_localpush_notify_text, msg);
        nm.notify(notificationId, notification);

    }

    private void sendLingFuPush(Context context, PushModule module) {
        Intent intent = new Intent(context, FyLingFuActivity.class);

        intent.putExtra("ext_data", LingFu.getType(module.fuFlags)); // 法器类型
        intent.putExtra("ext_data_1", LingFu.getId(module.fuFlags)); // 法器id
        intent.putExtra("ext_flag", -1);
        // The counter starts at 68 and is incremented before use, so the first value taken is 69.
        pendingRequestCode++;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, pendingRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        showNotification(context, pendingIntent, module.content);
    }

    private void sendDaojiaoPush(Context context, PushModule module, boolean isMorning) {
        if (isMorning) {
            FuEventTracker.logMorningReminder(context);
        } else {
            FuEventTracker.logEveningReminder(context);
        }

        int id = LingFu.getId(module.fuFlags);

        // Fu id 255 opens the choice list instead of one fu, and the id extra then becomes -1.
        Class<?> clazz = id == 255 ? FyChoiceActivity.class : FyLingFuActivity.class;

        Intent intent = new Intent(context, clazz);

        intent.putExtra("ext_data", LingFu.getType(module.fuFlags)); // 法器类型
        intent.putExtra("ext_data_1", id == 255 ? -1 : id); // 法器id

        // FyChoiceActivity reads "ext_tag" to log a morning (1) or evening (2) reminder event.
        intent.putExtra("ext_tag", isMorning ? 1 : 2);

        // A request code of its own, so several reminders in one run each open with their own
        // extras.
        pendingRequestCode++;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, pendingRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        showNotification(context, pendingIntent, module.content);
    }

    /**
     * @param context
     * @param isMorning true 推送上午时段(start <= 11)的事件, false 推送晚上时段(start >= 20)的事件
     */
    private void pushEventsForPeriod(Context context, boolean isMorning) {
        List<PushModule> daojiaoModules = LocalPushManager.getInstance(context).getDaojiaoModules();

        Calendar date = Calendar.getInstance();
        int month = date.get(Calendar.MONTH);
        month += 1; // 从0开始, 所以要加1

        int day = date.get(Calendar.DAY_OF_MONTH);

        for (PushModule daojiaoModule : daojiaoModules) {
            if (isMorning) {
                // Modules whose start is 12 to 19 match neither branch and are never pushed.
                if (daojiaoModule.start <= 11) {

                    if (daojiaoModule.day == day && daojiaoModule.month == month) {
                        sendDaojiaoPush(context, daojiaoModule, isMorning);
                    }
                }
            } else {
                if (daojiaoModule.start >= 20) {

                    if (daojiaoModule.day == day && daojiaoModule.month == month) {
                        sendDaojiaoPush(context, daojiaoModule, isMorning);
                    }
                }
            }
        }
    }

    /**
     * 按照星期几来处理，<br/>
     * 对于星期一、三、五、日的09:00 -- 11:00，延迟推送<br/>
     * 其他天20:00 -- 23:00，延迟推送<br/>
     * @param context
     */
    private void pushByWeekday(Context context) {
        Calendar calendar = Calendar.getInstance();
        // The clock is read again here rather than taken from onNotice's curTime. Weekdays use
        // Calendar constants, with SUNDAY being 1.
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        boolean morningDay = (Calendar.MONDAY == weekday || Calendar.WEDNESDAY == weekday || Calendar.FRIDAY == weekday || Calendar.SUNDAY == weekday);
        if (morningDay) {
            if (hour >= 9 && hour <= 11) {
                showPopupLater(context);
            }
        } else { // 其他天
            if (hour >= 20 && hour <= 23) {
                showPopupLater(context);
            }
        }
    }

    /**
     * Called by PopupRunnable after the delay. Unlike the other senders, it sets "ext_data_9" to
     * true.
     */
    final void pushLingFuNotice(Context context, PushModule module) {
        Intent intent = new Intent(context, FyLingFuActivity.class);
        int type = LingFu.getType(module.fuFlags);
        int id = LingFu.getId(module.fuFlags);
        intent.putExtra("ext_data", type); // 法器类型
        intent.putExtra("ext_data_1", id); // 法器id
        intent.putExtra("ext_data_9", true);

        Logger.e("LocalPush:" + LingFu.getType(module.fuFlags) + "," + LingFu.getId(module.fuFlags));

        // The fixed code 67 stays below every counter value (69 and up). With FLAG_UPDATE_CURRENT,
        // each new free-fu notice updates the extras of the previous one's PendingIntent.
        int rc = 67;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, rc, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        showNotification(context, pendingIntent, module.content);
    }

    /**
     * The data reload is requested first. PopupRunnable then runs 3000 ms later on the looper of
     * the calling thread, which new Handler() binds to.
     */
    private void showPopupLater(Context context) {
        // 准备法器信息
        LingFuDataManager.getInstance(context).reload();

        Handler handler = new Handler();
        handler.postDelayed(new PopupRunnable(this, context), 3000);
    }
}
