package oms.mmc.fortunetelling.fate.peach;

import android.database.sqlite.SQLiteOpenHelper;

import com.nineoldandroids.animation.ValueAnimator;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import oms.mmc.app.peach.sync.SyncManager;
import oms.mmc.fu.core.module.data.LingFuDataManager;
import oms.mmc.fu.core.module.order.OrderSyncManager;
import oms.mmc.order.OrderStore;
import oms.mmc.os.AsyncTask;
import oms.mmc.pay.OrderService;
import oms.mmc.pay.PayOrderManager;
import oms.mmc.user.PersonStore;

/**
 * Robolectric starts this in place of the manifest's PeachApplication ("Test" + its name). Every
 * test gets a new application in the same JVM, while the app's stores keep the first context they
 * were given and nineoldandroids keeps a former test's endless animations (with those listed it
 * schedules no frame for a new one): both are dropped before the real start-up runs. A former
 * test's background loads may still run and would bind the new stores to its own context and
 * database, so they are let finish first.
 */
public class TestPeachApplication extends PeachApplication {

    @Override
    public void onCreate() {
        // This runs before the reset, because a former test's load ending later would bind the new
        // stores to its own context and database.
        awaitBackgroundTasks();
        try {
            Field store = OrderStore.class.getDeclaredField("instance");
            store.setAccessible(true);
            OrderStore old = (OrderStore) store.get(null);
            if (old != null) {
                // The old store's database helper is closed before the instance is dropped, so the
                // next store opens its own.
                Field helper = OrderStore.class.getDeclaredField("dbHelper");
                helper.setAccessible(true);
                ((SQLiteOpenHelper) helper.get(old)).close();
                store.set(null, null);
            }
            // Each of these classes keeps a static field named instance, and nulling it lets them
            // start again with this application.
            for (Class<?> c : new Class<?>[] {OrderSyncManager.class, SyncManager.class,
                    LingFuDataManager.class, OrderService.class, PayOrderManager.class}) {
                Field instance = c.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the start-up at once instead of leaving a former
            // test's object in place.
            throw new IllegalStateException(e);
        }
        PersonStore.release();
        // This is cleared just before the real start-up, so animations the app starts there get
        // frames scheduled.
        ValueAnimator.clearAllAnimations();
        super.onCreate();
    }

    /**
     * Waits until the tasks queued so far on oms.mmc.os.AsyncTask's serial executor (the catalogue
     * loads among them) have run; their results then wait on the main looper.
     */
    public static void awaitBackgroundTasks() {
        final CountDownLatch done = new CountDownLatch(1);
        // The executor is serial, so this marker runs only after every task queued before it.
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        try {
            // The 30 s bound makes a stuck task fail the test instead of hanging it.
            if (!done.await(30, TimeUnit.SECONDS)) {
                throw new IllegalStateException("background tasks still running after 30 s");
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
