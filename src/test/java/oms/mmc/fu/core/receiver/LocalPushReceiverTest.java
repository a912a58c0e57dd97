/*
 * Tests LocalPushReceiver's alarm setup, its reminder notifications and its free-charm popup. A
 * wake broadcast, run through the main looper, arms an hourly RTC_WAKEUP alarm that aims the step
 * action at the receiver; turning push off clears it. A step broadcast at local hour 10 posts a
 * reminder once per window. PopupRunnable posts a notice for the charm set as today's free one.
 * Results are read from the shadowed system services, and tearDown restores the default time zone.
 */
package oms.mmc.fu.core.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.push.LocalPushManager;
import oms.mmc.fu.core.module.push.LocalPushManagerTest;
import oms.mmc.fu.core.ui.FyLingFuActivity;

@RunWith(RobolectricTestRunner.class)
public class LocalPushReceiverTest {
	/**
	 * The default zone is captured at construction so tearDown can undo the zone change made by
	 * the morning test.
	 */
	private final TimeZone zone = TimeZone.getDefault();
	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		TimeZone.setDefault(zone);
	}

	@Test
	public void wakeBroadcastArmsTheHourlyAlarmUnlessPushIsOff() {
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		LocalPushManager pm = LocalPushManager.getInstance(app);
		long now = System.currentTimeMillis();
		pm.notifyWakeReceiver();
		// Runs the work queued on the main looper so the alarm exists before it is read.
		shadowOf(Looper.getMainLooper()).idle();

		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		assertEquals(3600000L, alarm.interval);
		// The first trigger comes at least an hour after the time taken just before the broadcast.
		assertTrue(alarm.triggerAtTime >= now + 3600000L);
		Intent step = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(LocalPushReceiver.class.getName(), step.getComponent().getClassName());
		assertEquals("oms.mmc.ACTION_NOTICE_STEP", step.getAction());

		pm.setEnable(false);
		pm.notifyWakeReceiver();
		shadowOf(Looper.getMainLooper()).idle();
		// With push off, the same broadcast leaves no alarm at all, not even the one armed above.
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}

	@Test
	public void morningRunRemindsOnceToConsecrateACharmBoughtFifteenDaysAgo() throws Exception {
		// a zone where it is 10 o'clock now, inside the morning window 9-11
		int offset = 10 - Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY);
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset < -12 ? offset + 24 : offset)));
		// A type 2 id 5 charm bought exactly 15 days ago, without kaiguang.
		LocalPushManagerTest.buy(app, 2, 5, false, System.currentTimeMillis() - 15 * 24 * 3600 * 1000L);

		LocalPushReceiver receiver = new LocalPushReceiver();
		receiver.onReceive(app, new Intent("oms.mmc.ACTION_NOTICE_STEP"));
		ShadowNotificationManager notes = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
		Notification reminder = null;
		for (Notification n : notes.getAllNotifications()) {
			// Picks the notification whose content intent carries ext_flag -1, passing over any
			// other notice the same run posted; if several match, the last one wins.
			if (shadowOf(n.contentIntent).getSavedIntent().getIntExtra("ext_flag", 0) == -1) {
				reminder = n;
			}
		}
		assertNotNull(reminder);
		Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
		assertEquals(FyLingFuActivity.class.getName(), open.getComponent().getClassName());
		// ext_data and ext_data_1 carry the charm's type and id to the screen that the
		// notification opens.
		assertEquals(2, open.getIntExtra("ext_data", 0));
		assertEquals(5, open.getIntExtra("ext_data_1", 0));
		TextView text = (TextView) reminder.contentView.apply(app, null).findViewById(R.id.fy_localpush_notify_text);
		assertEquals("您请的平安符已满十五天，可以为它开光了。", text.getText().toString());

		// the same window is not served twice
		int posted = notes.size();
		// A second run in the same window, after the count was taken, must post nothing new.
		receiver.onReceive(app, new Intent("oms.mmc.ACTION_NOTICE_STEP"));
		assertEquals(posted, notes.size());
	}

	@Test
	public void delayedPopupTellsOfTodaysFreeCharm() {
		// Marks type 8 id 1 as today's free charm before the popup runs.
		LocalPushManager.getInstance(app).setMian(LingFu.getFlags(8, 1));
		// The runnable is run directly on the test thread rather than after any delay.
		new PopupRunnable(new LocalPushReceiver(), app).run();
		Notification popup = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications().get(0);
		Intent open = shadowOf(popup.contentIntent).getSavedIntent();
		assertEquals(FyLingFuActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(8, open.getIntExtra("ext_data", 0));
		assertEquals(1, open.getIntExtra("ext_data_1", 0));
		// The popup's intent also sets ext_data_9 to true.
		assertTrue(open.getBooleanExtra("ext_data_9", false));
		TextView text = (TextView) popup.contentView.apply(app, null).findViewById(R.id.fy_localpush_notify_text);
		assertEquals("今日限免：婆媳和睦符，婆媳相亲，家和万事兴。快来免费请符吧！", text.getText().toString());
	}
}
