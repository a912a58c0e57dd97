/*
 * Drives a daily local reminder that posts a notification on the first day of each lunar month.
 * scheduleAlarm arms a repeating daily broadcast back to this receiver at the stored hour and
 * minute. onReceive reads those values and the person id from preferences, cancels the alarm and
 * re-arms it, then calls resetReminder when the current minute matches the set time or when no
 * notification has been recorded for today. resetReminder records the time and calls
 * showNotification, which posts only on lunar day 1 and picks the target screen from the person's
 * orders. The static hour, minute and preferences fields are filled by onReceive and read by the
 * other static methods, so onReceive must run first.
 */
package oms.mmc.app.peach.receiver;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.peach.activity.LiuyueTaohuaActivity;
import oms.mmc.app.peach.activity.TaohuayunActivity;
import oms.mmc.app.peach.sync.OrderState;
import oms.mmc.app.peach.taohua2.LiuyuePeachInfo;
import oms.mmc.app.peach.taohua2.PushPrefs;
import oms.mmc.util.Logger;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

public class NotifyReceiver extends BroadcastReceiver {

	/**
	 * Read from preferences in onReceive; until then both stay 0, so an earlier scheduleAlarm call
	 * would aim at midnight.
	 */
	private static int hour;
	private static int minute;

	/**
	 * Set in onReceive; showNotification writes to it when the stored person cannot be found.
	 */
	private static SharedPreferences preferences;
	private static final int notifyLayoutId = R.layout.peach_notify_layout;

	/**
	 * 设置提醒的时间
	 * 
	 * @param ctx
	 */
	public static void scheduleAlarm(Context ctx) {
		// The first alarm is always tomorrow at hour:minute:00, even when that time is still ahead
		// today: at 07:00 with a 09:00 setting it fires at 09:00 tomorrow. Milliseconds keep the
		// current value.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, 0);
		long next = calendar.getTimeInMillis();

		// This lunar conversion only feeds the log line below.
		Calendar nextCal = Calendar.getInstance();
		nextCal.setTimeInMillis(next);
		Lunar lunar = LunarConverter.solarToLunar(nextCal);
		Logger.d("remind", "next == y:" + lunar.getSolarYear() + " m:" + lunar.getSolarMonth() + " d:" + lunar.getSolarDay() + " h:"
				+ lunar.getSolarHour() + " m:" + lunar.getSolarMinute());

		// Schedule the alarm!
		AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
		// Request code 100 and this explicit intent must match the ones in cancelAlarm so that
		// cancel finds and removes this alarm.
		Intent intent = new Intent(ctx, NotifyReceiver.class);
		PendingIntent pi = PendingIntent.getBroadcast(ctx, 100, intent, 0);

		am.setRepeating(AlarmManager.RTC_WAKEUP, next, AlarmManager.INTERVAL_DAY, pi);
	}

	/**
	 * Now is stored as the last notify time before posting, so onReceive counts today as handled
	 * even when showNotification posts nothing because it is not lunar day 1.
	 */
	public static void resetReminder(Context context, String personId) {
		// 现在的时间
		long now = Calendar.getInstance().getTimeInMillis();
		PushPrefs.setLastNotifyTime(context, now);

		PushPrefs.setLocalPushEnable(context, true);

		showNotification(context, personId);
	}

	/**
	 * 取消提醒
	 * 
	 * @param context
	 */
	public static void cancelAlarm(Context context) {
		// Rebuilds the same PendingIntent as scheduleAlarm (request code 100, same target), which
		// is how AlarmManager matches the alarm to remove.
		Intent intent = new Intent(context, NotifyReceiver.class);
		PendingIntent sender = PendingIntent.getBroadcast(context, 100, intent, 0);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(sender);
	}

	/**
	 * Acts only when today is lunar day 1; on any other day it returns without posting.
	 */
	private static void showNotification(Context context, String personId) {

		Calendar calendar = Calendar.getInstance();
		Lunar lunarFormSolar = LunarConverter.solarToLunar(calendar);
		int day = lunarFormSolar.getLunarDay();

		// 如果当前是农历初一
		if (day == 1) {

			PersonMap person = PersonStore.getPerson(context, personId);
			// With no stored person the reminder switches itself off, both in PushPrefs and in the
			// "on_off" flag of the preferences loaded by onReceive.
			if (person == null) {
				PushPrefs.setLocalPushEnable(context, false);
				preferences.edit().putBoolean("on_off", false).commit();
				return;
			}

			Lunar lunar = LunarConverter.solarToLunar(Calendar.getInstance());
			// Lunar months count from 1, so this gives a zero-based index: lunar month 3 becomes
			// 2.
			int month = lunar.getLunarMonth() - 1;
			int gender = person.getGender();
			long dateTime = person.getDateTime();

			// Each order with this person's fingerprint adds its bought item to the state. A VIP
			// item opens the monthly page; otherwise the general page opens at pager item 1 and
			// also receives the person's name.
			List<OrderMap> list = OrderStore.queryByFingerprint(context, person.getFingerPrint2());
			OrderState state = new OrderState(person);
			for (OrderMap map : list) {
				state.addBuyItem(map.getInt("order_buy_item"));
			}

			Intent intent;
			if (state.hasVipItem()) {
				intent = new Intent(context, LiuyueTaohuaActivity.class);
				intent.putExtra("notification", true);
				intent.putExtra("key_person_id", personId);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("key_person_gender", gender);
				intent.putExtra("key_person_datetime", dateTime);
			} else {
				intent = new Intent(context, TaohuayunActivity.class);
                intent.putExtra("notification", true);
                intent.putExtra("key_person_id", personId);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("key_person_name", person.getName());
                intent.putExtra("key_person_gender", gender);
                intent.putExtra("key_viewpager_item", 1);
                intent.putExtra("key_person_datetime", dateTime);
			}

			// The fixed request code 111 with FLAG_UPDATE_CURRENT makes a later notification
			// replace the extras of the earlier PendingIntent rather than reuse stale ones.
			PendingIntent pIntent = PendingIntent.getActivity(context, 111, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			// The layout id also serves as the notification id, so the cancel below clears any
			// earlier reminder and notify reposts under the same id.
			NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

			// 初始化第一步的Notification
			mNotificationManager.cancel(notifyLayoutId);
			Notification notification = new Notification();

			notification.when = System.currentTimeMillis();
			// FLAG_AUTO_CANCEL removes the notification once it is tapped.
			notification.flags = Notification.FLAG_AUTO_CANCEL;
			// 设置状态栏显示的内容
			notification.icon = R.drawable.peach_icon;
			notification.contentIntent = pIntent;

			// 设置显示内容
			notification.contentView = new RemoteViews(context.getPackageName(), notifyLayoutId);
			// The month's message is read from the person's birth chart, as on the monthly page.
			Calendar birth = Calendar.getInstance();
			birth.setTimeInMillis(dateTime);
			CharSequence msg = LiuyuePeachInfo.liuyueTaohuaMessage(context, LunarConverter.solarToLunar(birth), gender, month);

			String msgStr = msg.toString();
			// Messages longer than 40 chars are cut to 40. The dots and the link text are always
			// appended, so a 25-char message keeps all 25 chars and still ends in "......" plus
			// the link.
			if (msgStr.length() > 40) {
				msgStr = msgStr.substring(0, 40);
			}
			msgStr += "......";
			msgStr += context.getString(R.string.peach_chakan_liuyue_taohua);

			notification.contentView.setTextViewText(R.id.liuyue_taohua_textView_noti_layout, msgStr);
			// 启动通知
			mNotificationManager.notify(notifyLayoutId, notification);
		}
	}

	/**
	 * 触发广播
	 * 
	 * @param ctx
	 */
	public static void triggerReminder(Context ctx) {
		// An explicit broadcast to this receiver runs onReceive at once, which also cancels and
		// re-arms the daily alarm.
		Intent intent = new Intent(ctx, NotifyReceiver.class);
		ctx.sendBroadcast(intent);
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		// Kept in the static field so showNotification can reach it. Defaults are hour 9, minute 0
		// and a null person id.
		preferences = context.getSharedPreferences("Peach_pref", Context.MODE_PRIVATE);

		String personId = preferences.getString("person_id", null);

		hour = preferences.getInt("hour", 9);
		minute = preferences.getInt("minute", 0);

		// 先取消
		cancelAlarm(context);

		// The alarm was cancelled just above and is re-armed only when local push is enabled, so a
		// disabled reminder leaves no alarm behind.
		if (PushPrefs.isLocalPushEnabled(context)) {
			scheduleAlarm(context);

			Calendar calendar = Calendar.getInstance();
			int h = calendar.get(Calendar.HOUR_OF_DAY);
			int m = calendar.get(Calendar.MINUTE);
			Logger.d("remind", "current hour:minute " + h + ":" + m);

			// 当前时分与设定时分一致时立即提醒
			if (h == hour && m == minute) {
				// A broadcast arriving in the set minute always notifies, even when a notification
				// was already recorded today.
				resetReminder(context, personId);
				return;
			}

			long lasttime = PushPrefs.getLastNotifyTime(context);

			Calendar nextCal = Calendar.getInstance();
			nextCal.setTimeInMillis(lasttime);
			Lunar lunar = LunarConverter.solarToLunar(nextCal);
			Logger.d("remind",
					"lasttime == y:" + lunar.getSolarYear() + " m:" + lunar.getSolarMonth() + " d:" + lunar.getSolarDay() + " h:"
							+ lunar.getSolarHour() + " m:" + lunar.getSolarMinute());

			Logger.d("remind", "lasttime=" + lasttime);

			// 如果是第一次提醒
			if (lasttime == -1) {
				resetReminder(context, personId);
			} else {
				// Today's fields must be read before setTimeInMillis overwrites calendar with the
				// last notify time.
				int todayYear = calendar.get(Calendar.YEAR);
				int todayMonth = calendar.get(Calendar.MONTH);
				int todayDay = calendar.get(Calendar.DAY_OF_MONTH);

				calendar.setTimeInMillis(lasttime);

				int lastYear = calendar.get(Calendar.YEAR);
				int lastMonth = calendar.get(Calendar.MONTH);
				int lastDay = calendar.get(Calendar.DAY_OF_MONTH);

				// 不是同一天
				if (todayYear != lastYear || lastMonth != todayMonth || todayDay != lastDay) {
					// Only the calendar date is compared, so a reminder recorded at 23:59 does not
					// block one at 00:01 the next day.
					resetReminder(context, personId);
				}
			}
		}

	}

}
