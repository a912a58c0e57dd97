/*
 * Tests the purchase reminders and the festival list that LocalPushManager builds from stored paid
 * orders. The public buy helper, also used by the receiver test, writes an order whose private
 * create time is set by reflection, so a purchase can be dated in the past. The test pins the
 * default zone to GMT, which tearDown restores. It then checks each reminder's month, day and text
 * against Calendar arithmetic on the same dates.
 */
package oms.mmc.fu.core.module.push;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;

@RunWith(RobolectricTestRunner.class)
public class LocalPushManagerTest {
	/**
	 * One day in milliseconds; the long literal makes the last multiplication happen in long
	 * arithmetic.
	 */
	private static final long DAY = 24 * 3600 * 1000L;
	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void tearDown() {
		TimeZone.setDefault(zone);
	}

	/** A paid order made at the given time (the order keeps its own create time). */
	public static void buy(Application app, int type, int id, boolean kaiguang, long when) throws Exception {
		LingFu fu = new LingFu();
		fu.setType(type);
		fu.setId(id);
		fu.setQingfu();
		if (kaiguang) {
			fu.setKaiguang();
		}
		// The order id is "p" plus type and id, so buying the same charm twice in one test reuses
		// that id.
		OrderMap om = OrderMap.newInstance("p" + type + "_" + id, app.getString(R.string.app_id));
		om.putInt("OrderMap_key_order_flags", fu.getFlags());
		// Here the fuid is the order's own id.
		om.putString("OrderMap_key_order_fuid", om.getOrderId());
		// Reflection reaches the private createTime field so the order can be dated in the past;
		// it is set before the order is inserted.
		Field createTime = OrderMap.class.getDeclaredField("createTime");
		createTime.setAccessible(true);
		createTime.setLong(om, when);
		OrderStore.insertOrder(app, om);
	}

	/**
	 * Returns the first module whose flags decode to the given type, or null if none does.
	 */
	private static PushModule ofType(List<PushModule> modules, int type) {
		for (PushModule m : modules) {
			if (LingFu.getType(m.fuFlags) == type) {
				return m;
			}
		}
		return null;
	}

	@Test
	public void remindersFollowPurchaseDatesAndTheFestivalList() throws Exception {
		TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
		Application app = RuntimeEnvironment.getApplication();
		long now = System.currentTimeMillis();
		// Both charms were bought 40 days ago: type 2 without kaiguang, and type 1 with it.
		buy(app, 2, 5, false, now - 40 * DAY);
		buy(app, 1, 0, true, now - 40 * DAY);
		LocalPushManager pm = LocalPushManager.getInstance(app);
		List<PushModule> modules = pm.getQingfuKaiguangModules(app);
		assertEquals(2, modules.size());

		// 开光: every 15 days after the purchase, the first one not before today (day 45)
		PushModule kai = ofType(modules, 2);
		Calendar c = Calendar.getInstance();
		// After 40 days the next 15-day mark is day 45, five days ahead, and the expected month
		// and day are read from that date.
		c.setTimeInMillis(now + 5 * DAY);
		assertEquals(c.get(Calendar.MONTH) + 1, kai.month);
		assertEquals(c.get(Calendar.DAY_OF_MONTH), kai.day);
		assertEquals("您请的平安符已满十五天，可以为它开光了。", kai.content);

		// 加持: the purchase's day of month, this month if still ahead, else next month
		PushModule jia = ofType(modules, 1);
		Calendar bought = Calendar.getInstance();
		bought.setTimeInMillis(now - 40 * DAY);
		Calendar today = Calendar.getInstance();
		int month = today.get(Calendar.MONTH) + 1;
		assertEquals(bought.get(Calendar.DAY_OF_MONTH), jia.day);
		// For example, if the charm was bought on the 10th, today is the 20th and the month is 12,
		// the reminder falls on the 10th of month 12 % 12 + 1 = 1.
		assertEquals(today.get(Calendar.DAY_OF_MONTH) > jia.day ? month % 12 + 1 : month, jia.month);
		assertEquals("您的五鬼运财符已开光，今天宜为它加持。", jia.content);

		// festivals: month#day#start#end#type#id#content, no id opens the whole type (255)
		List<PushModule> festivals = pm.getDaojiaoModules();
		assertEquals(1, festivals.get(0).month);
		assertEquals(1, festivals.get(0).day);
		assertEquals(9, festivals.get(0).start);
		// The first festival entry names no id, so its flags equal getFlags(1, 255).
		assertEquals(LingFu.getFlags(1, 255), festivals.get(0).fuFlags);
		assertEquals(LingFu.getFlags(7, 0), festivals.get(1).fuFlags);
	}
}
