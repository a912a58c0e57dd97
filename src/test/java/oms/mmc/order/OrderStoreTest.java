/*
 * Exercises OrderStore on the Robolectric application. OrderMaps are serialised into rows carrying
 * order id, app id, fingerprint, data hash and create and update times. Queries by app id, by
 * fingerprint or over all rows return orders sorted by create time. Rows whose stored data, hash
 * or owner fingerprint no longer agree are left out when read. Deletes return row counts, and
 * observers of ORDER_URI hear once per insert call, even for a batch, and once per delete that
 * removed rows.
 */
package oms.mmc.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oms.mmc.codec.HashUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The key serves as both order id and fingerprint: the tests read it back as the fingerprint
     * and match rows on order_id with it.
     */
    private static OrderMap order(String key, String appId, int item) {
        OrderMap order = OrderMap.newInstance(key, appId);
        // An int item number lets each test tell rows apart after a query.
        order.putInt("order_buy_item", item);
        return order;
    }

    /** Inserts with a chosen create time, as OrderUtils writes rows through buildValues. */
    private void insertAt(OrderMap order, long ct) {
        // buildValues takes order id, the map, fingerprint, app id, create time and update time;
        // both times are set to ct here.
        OrderStore.getInstance(context).insert(OrderStore.ORDER_URI, OrderStore.buildValues(
                order.getOrderId(), order, order.getFingerPrint(), order.getAppId(), ct, ct));
    }

    private static List<Integer> items(List<OrderMap> orders) {
        List<Integer> items = new ArrayList<Integer>();
        for (OrderMap order : orders) {
            items.add(order.getInt("order_buy_item"));
        }
        return items;
    }

    @Test
    public void insertsAndQueriesByAppIdAndFingerprintInCreateTimeOrder() {
        OrderMap paid = order("fp2", "2014Peach", 16);
        paid.putString("OrderMap_key_order_label", "标签");
        Uri uri = OrderStore.insertOrder(context, paid);
        // The first row inserted in a test gets row id 1, which is appended to ORDER_URI.
        assertEquals(OrderStore.ORDER_URI + "/1", uri.toString());

        List<OrderMap> peach = OrderStore.queryByAppId(context, "2014Peach");
        assertEquals(1, peach.size());
        OrderMap read = peach.get(0);
        assertEquals("fp2", read.getFingerPrint());
        assertEquals(16, read.getInt("order_buy_item"));
        assertEquals("标签", read.getString("OrderMap_key_order_label"));
        // A missing int reads as 0 and a missing string as null, unless a default is given.
        assertEquals(0, read.getInt("absent"));
        assertNull(read.getString("absent"));
        assertEquals("无", read.getString("absent", "无"));
        // The create time survives the round trip through the row.
        assertEquals(paid.getCreateTime(), read.getCreateTime());

        // Rows go in with create times 300, 100, 200; every query sorts by create time, so items
        // come back 1, 2, 3.
        insertAt(order("old", "DADELINGFU", 3), 300);
        insertAt(order("old", "DADELINGFU", 1), 100);
        insertAt(order("old", "DADELINGFU", 2), 200);
        assertEquals(Arrays.asList(1, 2, 3), items(OrderStore.queryByFingerprint(context, "old")));
        assertEquals(Arrays.asList(1, 2, 3), items(OrderStore.queryByAppId(context, "DADELINGFU")));
        // The first order keeps its real create time, far larger than 300, so its item 16 sorts
        // last.
        assertEquals(Arrays.asList(1, 2, 3, 16), items(OrderStore.queryAll(context)));
    }

    @Test
    public void updateRewritesOneRowByOrderIdAndKeepsItsCreateTime() {
        OrderMap first = order("1001", "app", 1);
        // The first row keeps its own create time; the second gets 200, which sorts before it.
        insertAt(first, first.getCreateTime());
        insertAt(order("1002", "app", 2), 200);

        // As OrderUtils.updateOrderRow does it.
        first.putString("OrderMap_key_order_label", "新");
        OrderStore store = OrderStore.getInstance(context);
        // The rewrite passes the original create time and a new update time of 900, and matches
        // only the row whose order_id is 1001.
        int rows = store.update(OrderStore.ORDER_URI, OrderStore.buildValues(first.getOrderId(),
                first, first.getFingerPrint(), first.getAppId(), first.getCreateTime(), 900),
                "order_id = ?", new String[] { "1001" });
        assertEquals(1, rows);

        // The raw projection is sorted by order_id, so row 1001 comes first.
        Cursor cursor = store.query(OrderStore.ORDER_URI, new String[] { "order_id", "ct", "ut" },
                null, null, "order_id");
        cursor.moveToFirst();
        // The create time is unchanged and the update time is now 900; the other row keeps its
        // 200.
        assertEquals(first.getCreateTime(), cursor.getLong(1));
        assertEquals(900, cursor.getLong(2));
        cursor.moveToNext();
        assertEquals(200, cursor.getLong(2));
        cursor.close();

        List<OrderMap> orders = OrderStore.queryByAppId(context, "app");
        // Sorted by create time, the first order's real time puts it after the row created at 200,
        // at index 1.
        assertEquals("新", orders.get(1).getString("OrderMap_key_order_label"));
        assertNull(orders.get(0).getString("OrderMap_key_order_label"));
    }

    @Test
    public void deletesByFingerprintAndByAppId() {
        insertAt(order("p1", "2014Peach", 16), 1);
        insertAt(order("p2", "2014Peach", 16), 2);
        insertAt(order("x", "DADELINGFU", 1), 3);
        insertAt(order("y", "DADELINGFU", 2), 4);

        // Each delete returns the number of rows it removed, and a repeat delete with nothing left
        // returns 0.
        assertEquals(1, OrderStore.deleteByFingerprint(context, "p1"));
        assertEquals(2, OrderStore.deleteByAppId(context, "DADELINGFU"));
        assertEquals(0, OrderStore.deleteByAppId(context, "DADELINGFU"));
        List<OrderMap> left = OrderStore.queryAll(context);
        assertEquals(1, left.size());
        assertEquals("p2", left.get(0).getFingerPrint());
    }

    @Test
    public void rowsFailingTheIntegrityChecksAreLeftOut() throws Exception {
        insertAt(order("good", "app", 1), 1);
        insertAt(order("data", "app", 2), 2);
        insertAt(order("owner", "app", 3), 3);
        insertAt(order("stale", "app", 4), 4);

        // Three rows are altered straight in the table, bypassing buildValues. One gets new map
        // data without a new hash, one gets an order fingerprint that no longer matches, and one
        // gets bytes whose hash matches but that do not read back as an OrderMap.
        ContentValues otherData = new ContentValues();
        otherData.put("mapdata", OrderStore.serializeOrder(order("data", "app", 16)));
        ContentValues otherOwner = new ContentValues();
        otherOwner.put("order_fp", "someone");
        // data whose hash matches but that no longer reads as an OrderMap, as after a class change
        byte[] stale = "written by an older OrderMap".getBytes();
        ContentValues unreadable = new ContentValues();
        unreadable.put("mapdata", stale);
        // Hashing the bytes with HashUtil keeps the hash check passing, so only reading the data
        // back can reject this row.
        unreadable.put("data_fp", HashUtil.hash(stale));
        OrderStore store = OrderStore.getInstance(context);
        store.getWritableDb().update("ordermap", otherData, "order_id=?", new String[] { "data" });
        store.getWritableDb().update("ordermap", otherOwner, "order_id=?", new String[] { "owner" });
        store.getWritableDb().update("ordermap", unreadable, "order_id=?", new String[] { "stale" });

        // Only the untouched row, item 1, survives the checks.
        assertEquals(Arrays.asList(1), items(OrderStore.queryByAppId(context, "app")));
    }

    @Test
    public void orderUriObserversAreToldOfEachChange() {
        final int[] changes = { 0 };
        // With a null handler, onChange runs on the notifying thread, so the count is current
        // right after each call.
        context.getContentResolver().registerContentObserver(OrderStore.ORDER_URI, true,
                new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange) {
                        changes[0]++;
                    }
                });

        OrderStore.insertOrder(context, order("k", "app", 16));
        assertEquals(1, changes[0]);
        // A two-order batch insert notifies once, not once per row.
        OrderStore.insertOrders(context, Arrays.asList(order("k", "app", 1), order("k", "app", 2)));
        assertEquals(2, changes[0]);
        // A delete that matches no rows sends no notification.
        OrderStore.deleteByFingerprint(context, "nobody");
        assertEquals(2, changes[0]);
        OrderStore.deleteByFingerprint(context, "k");
        // Deleting the three rows keyed k sends a single notification.
        assertEquals(3, changes[0]);
    }
}
