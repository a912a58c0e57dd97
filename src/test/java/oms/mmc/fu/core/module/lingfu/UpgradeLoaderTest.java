package oms.mmc.fu.core.module.lingfu;

import static org.junit.Assert.assertEquals;

import android.app.Application;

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
		String[] codes = { "kaidianwangxuexiecai_qingfu", "potaisuikaiguang", "sanyueshengrenfanfu_jiachi", "nosuchcode" };
		for (int i = 0; i < codes.length; i++) {
			OrderMap legacy = OrderMap.newInstance("old" + i, "DADELINGFU");
			legacy.putString("action_code", codes[i]);
			OrderStore.insertOrder(app, legacy);
		}

		Set<String> got = new TreeSet<String>();
		for (OrderMap om : UpgradeLoader.loadUpgradeOrders(app)) {
			assertEquals(app.getString(R.string.app_id), om.getAppId());
			assertEquals(om.getOrderId(), om.getString("OrderMap_key_order_fuid"));
			LingFu fu = new LingFu();
			fu.setFlags(om.getInt("OrderMap_key_order_flags"));
			got.add(fu.getType() + "/" + fu.getId() + (fu.isQingfu() ? " q" : "") + (fu.isKaiguang() ? " k" : "")
					+ (fu.isJiachi() ? " j" : ""));
		}
		// 开店旺财 is type 1 id 4 (not 文武财神, id 5); codes without "_" are found too
		assertEquals("[1/4 q, 7/0 k, 9/2 j]", got.toString());
	}
}
