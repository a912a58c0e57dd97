/*
 * Tests the charm catalogue manager and the recommendation builder against orders written straight
 * into OrderStore. In the first test, the manager is reloaded after a purchase. It then waits for
 * background tasks and then the main looper, and reads what a registered listener was handed. The
 * second test checks which charm of a type is recommended once others of that type are bought.
 */
package oms.mmc.fu.core.module.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.fortunetelling.fate.peach.TestPeachApplication;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.bean.TuiJian;
import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator.LingFuWrapper;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;

@RunWith(RobolectricTestRunner.class)
public class LingFuDataManagerTest {
	private Application app;
	/**
	 * The last group list handed to the listener; it is compared by identity with getData() to
	 * show that the listener received the manager's current data.
	 */
	private List<List<LingFuWrapper>> told;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
	}

	/** Stores a paid order of charm (type, id) the way the pay delegate does. */
	private void buy(String fuId, int type, int id, boolean kaiguang) {
		LingFu fu = new LingFu();
		fu.setType(type);
		fu.setId(id);
		fu.setQingfu();
		if (kaiguang) {
			fu.setKaiguang();
		}
		// The fuId serves both as the order id and, below, as the stored fuid; the later check
		// that the bought charm lists one order with fuid p1 reads it back from here.
		OrderMap om = OrderMap.newInstance(fuId, app.getString(R.string.app_id));
		om.putInt("OrderMap_key_order_flags", fu.getFlags());
		om.putString("OrderMap_key_order_fuid", fuId);
		OrderStore.insertOrder(app, om);
	}

	@Test
	public void loadsCatalogueAndTellsListenersWhenOrdersChange() {
		LingFuDataManager manager = LingFuDataManager.getInstance(app);
		List<List<LingFuWrapper>> data = manager.getData();
		// Nine groups; the first has four rows because ten money charms at three per row fill 3 +
		// 3 + 3 + 1.
		assertEquals(9, data.size());
		// 10 money charms in rows of three; display order swaps 4<->7, ids stay
		assertEquals(4, data.get(0).size());
		// Row 1 holds display positions 3, 4 and 5, and its centre is position 4, which after the
		// swap shows the charm with id 7.
		assertEquals(7, data.get(0).get(1).centre.getId());
		// Looked up with id 7, the charm shown at the centre of row 1, not with its display
		// position.
		assertEquals("获得偏财符", LingFuDataUtils.getLingFuAt(data, 0, 7).fuName);
		// first launch: the debt charm is free
		assertTrue(LingFuDataUtils.getLingFuAt(data, 0, 2).isFree());
		assertFalse(LingFuDataUtils.getLingFuAt(data, 3, 3).isQingfu());

		manager.addListener(new LingFuChangeListener() {
			@Override
			public void onLingFuChanged(List<List<LingFuWrapper>> lingFuGroups) {
				told = lingFuGroups;
			}
		});
		// Type 4 id 3 is bought with the kaiguang level before the reload, so the reloaded data
		// must show this order.
		buy("p1", 4, 3, true);
		manager.reload();
		// the start-up load may still be told first: the last one told is this reload's
		TestPeachApplication.awaitBackgroundTasks();
		// Background tasks finish first; then the main looper runs the listener calls they posted,
		// so the reload's delivery lands after the start-up one.
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(told, manager.getData());
		LingFu bought = LingFuDataUtils.getLingFuAt(told, 3, 3);
		assertEquals("夫妻和合符", bought.fuName);
		assertTrue(bought.isQingfu() && bought.isKaiguang());
		assertFalse(bought.isJiachi());
		// Exactly one order is attached to the charm, and it carries the fuid p1 given to buy.
		assertEquals(1, bought.list.size());
		assertEquals("p1", bought.list.get(0).getFuId());
		// Its neighbour, id 2 of the same type, stays unrequested, so the order marks only its own
		// charm.
		assertFalse(LingFuDataUtils.getLingFuAt(told, 3, 2).isQingfu());
	}

	@Test
	public void recommendationSkipsBoughtCharmsOfTheType() {
		// Ids 0 and 1 of type 3 are bought, so the recommendation moves on to id 2 and has no next
		// item left.
		buy("a", 3, 0, false);
		buy("b", 3, 1, false);
		TuiJian tuiJian = LingFuDataUtils.buildTuiJian(app, 3);
		assertEquals("文昌考试符", tuiJian.item.name);
		// The flags are rebuilt from the type and id decoded from the item's flag, so any other
		// bits in that flag are ignored.
		assertEquals(LingFu.getFlags(3, 2), LingFu.getFlags(LingFu.getType(tuiJian.item.flag), LingFu.getId(tuiJian.item.flag)));
		assertNull(tuiJian.next);
		assertEquals(app.getString(R.string.fy_tuijian_link_jingpi), tuiJian.link);
		assertEquals(R.drawable.fy_icon_bazi, tuiJian.icon);

		TuiJian love = LingFuDataUtils.buildTuiJian(app, 4);
		assertTrue(love.item != null && love.next != null && !love.item.name.equals(love.next.name));
		assertEquals(app.getString(R.string.fy_tuijian_link_hehun), love.link);
		// Type 7 yields a TuiJian whose item is null, not a null TuiJian.
		assertNull(LingFuDataUtils.buildTuiJian(app, 7).item);
	}
}
