/*
 * Builds local reminder entries for charms and keeps push settings in the "ps_setting"
 * preferences. A single instance is shared, and each getInstance call swaps in the caller's
 * context, which later preference reads, resource lookups and broadcasts use. Paid charms from
 * LingFuDataUtils yield kaiguang or jiachi reminders computed from their lastTime. The stored mian
 * flags yield one reminder naming that charm, and a string array resource yields a cached list of
 * fixed-date reminders.
 */
package oms.mmc.fu.core.module.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.CoreCallback;
import oms.mmc.fu.core.LingfuResources;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.module.bean.LingFu;

/**
 * 本地消息管理器
 * 
 */
public class LocalPushManager implements CoreCallback {

	private Context context;
	private static LocalPushManager instance = null;
	/**
	 * A zero-length array that serves only as the monitor guarding creation of the shared
	 * instance.
	 */
	private static volatile int[] lock = new int[0];

	private LocalPushManager(Context context) {
		this.context = context;
	}

	public static LocalPushManager getInstance(Context context) {
		synchronized (lock) {
			if (instance == null) {
				instance = new LocalPushManager(context);
			} else {
				// Because the context is replaced on every call, the singleton works with the most
				// recent caller's context.
				instance.context = context;
			}
		}
		return instance;
	}

	// 开光提醒
	private PushModule buildKaiguangPush(LingFu fu, Context context) {
		// The reminder falls 15 days after lastTime, then moves on in 15-day steps until its
		// date is not before today. Day 10 gives day 25 of the same month.
		PushModule module = new PushModule();
		module.content = context.getString(R.string.fy_push_kaiguang, fu.fuName);
		Calendar calendar = Calendar.getInstance();
		int currDay = calendar.get(Calendar.DAY_OF_MONTH);
		int currMonth = calendar.get(Calendar.MONTH) + 1;
		int currYear = calendar.get(Calendar.YEAR);
		int monthDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		Logger.debug("[KaiGuan] current day=" + currDay + ", month=" + currMonth + ", totalDays=" + monthDay);
		calendar.setTimeInMillis(fu.lastTime);
		module.day = calendar.get(Calendar.DAY_OF_MONTH);
		module.month = calendar.get(Calendar.MONTH) + 1;
		Logger.debug("[localpush] event day=" + module.day + ", month=" + module.month);

		// 每次推后15天，直到不早于今天
		do {
			// Runs at least once, so the result is never the lastTime date itself. The check
			// compares year, then month, then day. With lastTime on March 1 and today March 20,
			// the loop passes March 16 and stops at March 31, giving day 31, month 3.
			calendar.add(Calendar.DAY_OF_YEAR, 15);
			module.day = calendar.get(Calendar.DAY_OF_MONTH);
			module.month = calendar.get(Calendar.MONTH) + 1;
		} while (calendar.get(Calendar.YEAR) < currYear || calendar.get(Calendar.YEAR) == currYear
				&& (module.month < currMonth || (module.month == currMonth && module.day < currDay)));

		if (module.month > 12) {
			module.month = 1;
		}
		Logger.debug("[localpush] kaiguang module= " + module);
		return module;
	}

	private PushModule buildJiachiPush(LingFu fu, Context context) {
		// The reminder keeps the day of lastTime in the current month, or moves to the next month
		// if that day has passed, or if it is today and lastTime is in this month.
		PushModule module = new PushModule();
		module.content = context.getString(R.string.fy_push_jaichi, fu.fuName);
		Calendar calendar = Calendar.getInstance();
		int currDay = calendar.get(Calendar.DAY_OF_MONTH);
		module.month = calendar.get(Calendar.MONTH) + 1;
		calendar.setTimeInMillis(fu.lastTime);
		module.day = calendar.get(Calendar.DAY_OF_MONTH);

		// The month of lastTime breaks ties. With today on May 15, a lastTime of April 15 keeps
		// May, while a lastTime of May 15 moves to June. The modulo turns month 12 into 1, and
		// only month and day are set.
		if (currDay > module.day || currDay == module.day && module.month == (calendar.get(Calendar.MONTH) + 1)) {
			module.month = module.month % 12 + 1;// 推到下个月
		}
		Logger.debug("[localpush] jiachi module= " + module);
		return module;
	}

	private SharedPreferences getPrefs() {
		return context.getSharedPreferences("ps_setting", Context.MODE_PRIVATE);
	}

	public void setMian(int fuFlag) {
		// commit writes synchronously, and each setter opens its own editor.
		getPrefs().edit().putInt("ps_mian", fuFlag).commit();
	}

	public void setLnt(long lastTime) {
		getPrefs().edit().putLong("ps_lnt", lastTime).commit();
	}

	public void setEnable(boolean enable) {
		getPrefs().edit().putBoolean("ps_enable", enable).commit();
	}

	public boolean isEnabled() {
		return getPrefs().getBoolean("ps_enable", true);
	}

	public long getLnt() {
		return getPrefs().getLong("ps_lnt", 0);
	}

	/**
	 * 开光或者加持
	 * 
	 * @param context
	 */
	public List<PushModule> getQingfuKaiguangModules(Context context) {
		List<PushModule> pushes = new ArrayList<PushModule>();
		// Paid charms are read through the stored context, while reminder text uses the argument.
		// The two checks exclude each other on kaiguang, so each charm gives at most one reminder.
		// A charm with jiachi set, or with neither qingfu nor kaiguang, gives none.
		for (LingFu fu : LingFuDataUtils.getPaidLingFu(this.context)) {
			PushModule mo = null;
			if (fu.isQingfu() && !fu.isKaiguang()) { // 请符，但是没有开光
				mo = buildKaiguangPush(fu, context);
			}

			if (fu.isKaiguang() && !fu.isJiachi()) { // 开光了,但是没有加持
				mo = buildJiachiPush(fu, context);
			}

			if (mo != null) {
				mo.fuFlags = fu.getFlags();
				pushes.add(mo);
			}
		}
		Logger.debug("[KaiGuan] kaiguangjiachi modules=>>" + pushes);
		return pushes;
	}

	public void setMianDate(long time) {
		getPrefs().edit().putLong("ps_mian_date", time).commit();
	}

	public int getMian() {
		return getPrefs().getInt("ps_mian", 0);
	}

	public PushModule buildXianmianPush(Context context) {
		PushModule module = null;
		int mian = getMian();
		// A stored value of 0 means there is no mian charm, and the method returns null. Type 0 is
		// read as type 1. The type then picks the name and description arrays, and the id picks
		// the entry in each.
		if (mian != 0) {
			Resources res = context.getResources();
			int type = LingFu.getType(mian);
			int id = LingFu.getId(mian);
			if (type == 0) {
				type = 1;
			}

			String name = res.getStringArray(LingfuResources.nameResIds[type - 1])[id];
			String desc = res.getStringArray(LingfuResources.descResIds[type - 1])[id];
			Calendar c = Calendar.getInstance();
			module = new PushModule();
			module.fuFlags = mian;
			module.content = context.getString(R.string.fy_push_xianmian, name, desc);
			int week = c.get(Calendar.DAY_OF_WEEK);
			if (Calendar.MONDAY == week || Calendar.WEDNESDAY == week || Calendar.FRIDAY == week || Calendar.SUNDAY == week) {
				module.start = 9;
			} else {
				module.start = 20;
			}
		}
		return module;
	}

	public long getMianDate() {
		return getPrefs().getLong("ps_mian_date", 0);
	}

	public void notifyWakeReceiver() {
		Logger.debug("[notice] wake up local push receiver.");
		Intent intent = new Intent();
		intent.setAction("oms.mmc.ACTION_NOTICE_WAKE");
		context.sendBroadcast(intent);
	}

	private static List<PushModule> modules = null;

	public synchronized List<PushModule> getDaojiaoModules() {
		// Parsed once into a static list that is shared by all callers and returned directly, so
		// later resource changes are not read. Each entry has the form
		// month#day#start#end#type#id#content. An empty id becomes 255, with all id bits set, so
		// "3#5#8#20#2##text" gives flags 0x2FF.
		if (modules == null) {
			modules = new ArrayList<PushModule>();
			String[] arrays = context.getResources().getStringArray(R.array.fy_push_daojiao);
			for (String s : arrays) {
				PushModule module = new PushModule();
				String[] ss = s.split("#");
				module.month = Integer.valueOf(ss[0]);
				module.day = Integer.valueOf(ss[1]);
				module.start = Integer.valueOf(ss[2]);
				module.end = Integer.valueOf(ss[3]);
				module.content = ss[6];

				String strType = ss[4];
				String sid = ss[5];
				module.fuFlags = LingFu.getFlags(Integer.valueOf(strType), TextUtils.isEmpty(sid) ? 255 : Integer.valueOf(sid));
				modules.add(module);
			}
		}
		return modules;
	}
	
	public void recordBqTime() {
		Calendar c = Calendar.getInstance();
		getPrefs().edit().putLong("ps_mian_bq_lnt", c.getTimeInMillis()).commit();
	}
}
