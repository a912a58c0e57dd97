/*
 * Robolectric tests of the reminder that NotifyReceiver.triggerReminder posts. Before local push
 * is enabled, a trigger arms no alarm. Once it is enabled, a trigger schedules a daily wake-up
 * alarm for nine o'clock the next day and stores a positive last-notify time. The page behind the
 * notification depends on the lunar day of the run date. On lunar day one, a person with a paid
 * order goes to the monthly page with their birth time, and an unpaid person goes to the second
 * page of the reading screen; on other days neither gets a notification. remindFirstTime resets
 * the chosen person, the last-notify time and the posted notifications before each trigger.
 */
package oms.mmc.app.peach.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import oms.mmc.app.peach.activity.LiuyueTaohuaActivity;
import oms.mmc.app.peach.activity.TaohuayunActivity;
import oms.mmc.app.peach.taohua2.PushPrefs;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

@RunWith(RobolectricTestRunner.class)
public class NotifyReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The prefs file where remindFirstTime writes person_id, the person the reminder is built for.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("Peach_pref", Context.MODE_PRIVATE);
    private final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Shadow that exposes the notifications posted through manager, read by remindFirstTime.
     */
    private final ShadowNotificationManager notifications = shadowOf(manager);

    /** The daily alarm of the monthly reminder (the talisman module arms its own beside it). */
    public static ShadowAlarmManager.ScheduledAlarm reminderAlarm(Context context) {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            ComponentName target = shadowOf(alarm.operation).getSavedIntent().getComponent();
            if (target != null && NotifyReceiver.class.getName().equals(target.getClassName())) {
                return alarm;
            }
        }
        return null;
    }

    /** Remind for this person as if for the first time, and return the page the notification opens (null: none). */
    private Intent remindFirstTime(PersonMap person) {
        // commit writes synchronously, so the receiver sees the new person id when it runs in the
        // next step.
        prefs.edit().putString("person_id", person.getID()).commit();
        // A last-notify time of -1 makes the receiver treat this as the first reminder, so a
        // second call within the test still posts.
        PushPrefs.setLastNotifyTime(context, -1);
        // Clears earlier notifications so that index 0 below is the one this trigger posted.
        manager.cancelAll();
        NotifyReceiver.triggerReminder(context);
        // Runs the work the receiver posted to the main looper before the results are read.
        shadowOf(Looper.getMainLooper()).idle();
        if (notifications.size() == 0) {
            return null;
        }
        Notification notification = notifications.getAllNotifications().get(0);
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void dailyAlarmAndOnLunarDayOneTheMonthlyPageOrTheUnpaidReading() {
        NotifyReceiver.triggerReminder(context);
        shadowOf(Looper.getMainLooper()).idle();
        // Local push has not been enabled yet, so no reminder alarm may exist.
        assertNull(reminderAlarm(context));

        PushPrefs.setLocalPushEnable(context, true);
        // Birth times are epoch milliseconds; both persons are filed under the same app id so both
        // are seen by the receiver.
        PersonMap paid = PersonMap.newInstance("小安", 0, 631152000000L, 0, "2014Peach");
        PersonMap unpaid = PersonMap.newInstance("小博", 1, 662688000000L, 0, "2014Peach");
        PersonStore.savePerson(context, paid);
        PersonStore.savePerson(context, unpaid);
        // The order is keyed by getFingerPrint2, and buy item 16 is what marks this person as
        // paid; the other person has no order.
        OrderMap order = OrderMap.newInstance(paid.getFingerPrint2(), "2014Peach");
        order.putInt("order_buy_item", 16);
        OrderStore.insertOrder(context, order);

        Intent paidPage = remindFirstTime(paid);
        ShadowAlarmManager.ScheduledAlarm alarm = reminderAlarm(context);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarm.triggerAtTime);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Compares day of year against a calendar moved one day forward, so the alarm must fall on
        // tomorrow, not later today.
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), next.get(Calendar.DAY_OF_YEAR));
        assertEquals(9, next.get(Calendar.HOUR_OF_DAY));
        assertTrue(PushPrefs.getLastNotifyTime(context) > 0);

        Intent unpaidPage = remindFirstTime(unpaid);
        // The expected outcome depends on the date the test runs, so on any other lunar day both
        // pages must be null and the test stops here.
        if (LunarConverter.solarToLunar(Calendar.getInstance()).getLunarDay() != 1) {
            assertNull(paidPage);
            assertNull(unpaidPage);
            return;
        }
        assertEquals(LiuyueTaohuaActivity.class.getName(), paidPage.getComponent().getClassName());
        assertEquals(paid.getDateTime(), paidPage.getLongExtra("key_person_datetime", 0));
        assertEquals(TaohuayunActivity.class.getName(), unpaidPage.getComponent().getClassName());
        // Page index 1 selects the reading screen's second page for the unpaid person.
        assertEquals(1, unpaidPage.getIntExtra("key_viewpager_item", 0));
        assertEquals("小博", unpaidPage.getStringExtra("key_person_name"));
    }
}
