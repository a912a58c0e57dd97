/*
 * Checks that legacy orders, stored under another app id with an action code, are turned by
 * UpgradeLoader into charm orders under this app's id. The helper reads back each produced order.
 * It asserts distinct order ids and one fuid shared by all orders of a type. It sums each order up
 * as type/id plus level letters in a sorted set, so the expected strings are in sorted order.
 */
package oms.mmc.fu.core.module.lingfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;

@RunWith(RobolectricTestRunner.class)
public class UpgradeLoaderTest {

	@Test
	public void legacyOrdersBecomeCharmOrdersOfTheNewCatalogue() {
		Application app = RuntimeEnvironment.getApplication();
		// Three codes name known charms and one names none; the expected result shows that the
		// last one produces no order.
		String[] codes = { "kaidianwangxuexiecai_qingfu", "potaisuikaiguang", "sanyueshengrenfanfu_jiachi", "nosuchcode" };
		for (int i = 0; i < codes.length; i++) {
			OrderMap legacy = OrderMap.newInstance("old" + i, "DADELINGFU");
			legacy.putString("action_code", codes[i]);
			OrderStore.insertOrder(app, legacy);
		}

		// 开店旺财 is type 1 id 4 (not 文武财神, id 5); codes without "_" are found too
		assertEquals("[1/4 q, 7/0 k, 9/2 j]", upgrade(app));
	}

	@Test
	public void aCharmBoughtAtSeveralLevelsGetsOneOrderPerLevelInOneGroup() {
		Application app = RuntimeEnvironment.getApplication();
		for (String code : new String[] { "potaisui_qingfu", "potaisui_kaiguang", "potaisui_jiachi" }) {
			OrderMap legacy = OrderMap.newInstance(code, "DADELINGFU");
			legacy.putString("action_code", code);
			OrderStore.insertOrder(app, legacy);
		}
		// Each legacy level becomes its own order whose flags include every lower level: qingfu,
		// then qingfu and kaiguang, then all three.
		assertEquals("[7/0 q, 7/0 q k, 7/0 q k j]", upgrade(app));
	}

	/** The upgraded orders as "type/id levels", each with its own id; the levels share a fuid. */
	private static String upgrade(Application app) {
		Set<String> got = new TreeSet<String>();
		Set<String> ids = new HashSet<String>();
		List<OrderMap> orders = UpgradeLoader.loadUpgradeOrders(app);
		for (OrderMap om : orders) {
			assertEquals(app.getString(R.string.app_id), om.getAppId());
			// Set.add returns false for a repeated id, so this fails if two upgraded orders share
			// an order id.
			assertTrue(ids.add(om.getOrderId()));
			assertNotNull(om.getString("OrderMap_key_order_fuid"));
			LingFu fu = new LingFu();
			fu.setFlags(om.getInt("OrderMap_key_order_flags"));
			// Each order is compared with every order of the same type, itself included, so all
			// levels of one charm must carry a single fuid.
			for (OrderMap other : orders) {
				if (LingFu.getType(other.getInt("OrderMap_key_order_flags")) == fu.getType()) {
					assertEquals(om.getString("OrderMap_key_order_fuid"), other.getString("OrderMap_key_order_fuid"));
				}
			}
			got.add(fu.getType() + "/" + fu.getId() + (fu.isQingfu() ? " q" : "") + (fu.isKaiguang() ? " k" : "")
					+ (fu.isJiachi() ? " j" : ""));
		}
		// Equal sizes mean no two orders produced the same summary; the levels of one charm differ
		// only in their letters.
		assertEquals(orders.size(), got.size());
		return got.toString();
	}
}
