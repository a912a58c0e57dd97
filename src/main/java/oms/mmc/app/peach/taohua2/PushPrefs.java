/*
 * Stores and reads two local push settings in the private SharedPreferences file "dade_data": an
 * on/off flag and the time of the last notification. The setters write with commit, so the value
 * is on disk when they return. Callers must use the same keys through these methods so that reads
 * see the writes.
 */
package oms.mmc.app.peach.taohua2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class PushPrefs {

	public static void setLastNotifyTime(Context context, long time) {
		SharedPreferences sp = context.getSharedPreferences("dade_data", Activity.MODE_PRIVATE);
		// commit is synchronous and its boolean result is not checked.
		sp.edit().putLong("last_notify_time", time).commit();
	}

	public static void setLocalPushEnable(Context context, boolean enable) {
		SharedPreferences sp = context.getSharedPreferences("dade_data", Activity.MODE_PRIVATE);
		sp.edit().putBoolean("local_push_enable", enable).commit();
	}

	/**
	 * 本地推送是否开启
	 */
	public static boolean isLocalPushEnabled(Context context) {
		SharedPreferences sp = context.getSharedPreferences("dade_data", Activity.MODE_PRIVATE);
		// Returns false when the flag was never stored.
		return sp.getBoolean("local_push_enable", false);
	}

	public static long getLastNotifyTime(Context context) {
		SharedPreferences sp = context.getSharedPreferences("dade_data", Activity.MODE_PRIVATE);
		// Returns -1 when no time has been stored.
		return sp.getLong("last_notify_time", -1);
	}
}
