/*
 * Tests SyncManager moving paid readings between the local person and order stores and
 * PayOrderManager, used here as the server. A legacy order filed under a person's old fingerprint
 * is uploaded and then re-filed under getFingerPrint2. Peach orders on the server are imported as
 * new persons with their orders, and afterwards the store holds two persons and two orders for the
 * app id even though the server also holds a talisman order. The welcome-screen path must restore
 * only after the upload, which is checked by blocking the serial executor. A user-started sync
 * reports each result on the main thread. awaitSync polls the static syncing flag and then drains
 * the main looper.
 */
package oms.mmc.app.peach.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import oms.mmc.app.peach.activity.WelcomeActivity;

import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;
import oms.mmc.os.AsyncTask;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.pay.OrderForm;
import oms.mmc.pay.OrderRestoreListener;
import oms.mmc.pay.PayOrderManager;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import oms.mmc.fortunetelling.fate.peach.TestPeachApplication;

@RunWith(RobolectricTestRunner.class)
public class SyncManagerTest {
    private Context context;
    private PayOrderManager server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The singleton the sync talks to; the tests add server orders to it and read back what
        // was uploaded.
        server = PayOrderManager.getInstance(context);
    }

    @After
    public void tearDown() {
        // Drops any executor override, such as the inline one in the last test, so it does not
        // carry into the next test.
        ShadowPausedAsyncTask.reset();
    }

    private static PersonMap person(String name, int gender, long birthSeconds) {
        // Birth is given in seconds and stored in milliseconds, for example 662688000 becomes
        // 662688000000, the value the server import must match.
        return PersonMap.newInstance(name, gender, birthSeconds * 1000, 1, "2014Peach");
    }

    private PersonMap savedPerson(String name) {
        for (PersonMap p : PersonStore.getPersons(context)) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    /**
     * ORs the buy-item bits of every order under the person's new fingerprint, so a single order
     * with 16 yields 16 and no order yields 0.
     */
    private int buyItems(PersonMap person) {
        int items = 0;
        for (OrderMap order : OrderStore.queryByFingerprint(context, person.getFingerPrint2())) {
            items |= order.getInt("order_buy_item");
        }
        return items;
    }

    /**
     * A reading bought in the old app, filed under 小红's old fingerprint, and one for 小明 on the
     * server; gives 小红.
     */
    private PersonMap legacyAndServerReadings() {
        PersonMap hong = person("小红", 0, 631152000L);
        PersonStore.savePerson(context, hong);
        // Filed under getFingerPrint, the old key, not getFingerPrint2, so only a migration can
        // make buyItems see it.
        OrderMap legacy = OrderMap.newInstance(hong.getFingerPrint(), "2014Peach");
        legacy.putInt("order_buy_item", 16);
        OrderStore.insertOrder(context, legacy);
        // The server's birthday is in seconds, which the import must turn into 662688000000 ms.
        server.addOrder(PeachPayBase.appId, "geren_taohua", "peach", new ServiceContent(1,
                "{\"name\":\"小明\",\"gender\":1,\"birthday\":662688000,\"datetype\":1}"));
        return hong;
    }

    private static void awaitSync() throws InterruptedException {
        // Polls at most 500 times 10 ms, about 5 s, and then goes on even if a sync is still
        // running, leaving the assertions to fail.
        for (int i = 0; i < 500 && SyncManager.syncing; i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartUploadsLegacyOrdersAndRestoresFromTheServer() throws Exception {
        PersonMap hong = legacyAndServerReadings();
        // the server also holds a talisman order
        server.addOrder(PeachPayBase.appId, "ddfy_potaisui_qingfu", "dadefuyun",
                new ServiceContent(1, "{\"id\":\"1\",\"fu\":113}"));

        // what WelcomeActivity and its preload task do on the first start
        SyncManager sync = SyncManager.getInstance(context);
        // The flag reads true before the first sync and false after it, as asserted below.
        assertTrue(sync.isSynced());
        sync.uploadOldOrders();
        sync.startBackgroundSync();
        awaitSync();

        assertFalse(sync.isSynced());
        List<OrderForm> uploaded = server.getUploadedOrders();
        assertEquals(1, uploaded.size());
        assertEquals("geren_taohua", uploaded.get(0).getServerId());
        assertEquals(PeachPayBase.toServiceContent(hong).getContent(),
                uploaded.get(0).getServiceContent().getContent());
        // Nothing may remain under the old fingerprint after the upload re-files the order.
        assertTrue(OrderStore.queryByFingerprint(context, hong.getFingerPrint()).isEmpty());
        assertEquals(16, buyItems(hong));

        PersonMap ming = savedPerson("小明");
        assertEquals(1, ming.getGender());
        assertEquals(662688000000L, ming.getDateTime());
        assertEquals(16, buyItems(ming));
        assertEquals(2, PersonStore.getPersons(context).size());
        assertEquals(2, OrderStore.queryByAppId(context, "2014Peach").size());

        // the same server data is not imported twice
        assertFalse(sync.syncFromServer());
    }

    @Test
    public void theWelcomeScreenRestoresFromTheServerOnlyAfterTheLegacyUpload() throws Exception {
        PersonMap hong = legacyAndServerReadings();

        // the upload waits in the background queue behind this
        final CountDownLatch hold = new CountDownLatch(1);
        // A task that waits on the latch occupies the serial executor, so the upload queued behind
        // it cannot start.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        try {
            Robolectric.buildActivity(WelcomeActivity.class).create();
            awaitSync();
            // With the upload held back, no restore may have happened yet.
            assertNull(savedPerson("小明"));
        } finally {
            // Released in finally so a failed assertion does not leave the shared executor blocked
            // for later tests.
            hold.countDown();
        }
        // Waits for the queued tasks, runs the results they posted to the main looper, then waits
        // for the restore they start.
        TestPeachApplication.awaitBackgroundTasks();
        shadowOf(Looper.getMainLooper()).idle();
        awaitSync();

        assertEquals(1, server.getUploadedOrders().size());
        assertEquals(16, buyItems(hong));
        assertEquals(16, buyItems(savedPerson("小明")));
    }

    @Test
    public void userRestoreReportsItsResultOnTheMainThread() {
        // Tasks run inline on the calling thread, so the listener's thread depends only on where
        // SyncManager delivers the result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        final List<String> results = new ArrayList<String>();
        // Each result is recorded with whether it arrived on the main looper, for example "true
        // true".
        OrderRestoreListener listener = success -> results.add(success + " "
                + (Looper.myLooper() == Looper.getMainLooper()));
        SyncManager sync = SyncManager.getInstance(context);

        // nothing on the server yet: restored, with nothing to import
        sync.startSync(listener);
        shadowOf(Looper.getMainLooper()).idle();
        server.addOrder(PeachPayBase.appId, "geren_taohua", "peach", new ServiceContent(1,
                "{\"name\":\"小明\",\"gender\":1,\"birthday\":662688000,\"datetype\":1}"));
        sync.startSync(listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, results.size());
        assertEquals("true true", results.get(0));
        assertEquals("true true", results.get(1));
        assertEquals(16, buyItems(savedPerson("小明")));
    }
}
