package oms.mmc.fortunetelling.fate.peach;

import android.database.sqlite.SQLiteOpenHelper;

import com.nineoldandroids.animation.ValueAnimator;

import java.lang.reflect.Field;

import oms.mmc.app.peach.sync.SyncManager;
import oms.mmc.fu.core.module.data.LingFuDataManager;
import oms.mmc.fu.core.module.order.OrderSyncManager;
import oms.mmc.order.OrderStore;
import oms.mmc.pay.OrderService;
import oms.mmc.pay.PayOrderManager;
import oms.mmc.user.PersonStore;

/**
 * Robolectric starts this in place of the manifest's PeachApplication ("Test" + its name). Every
 * test gets a new application in the same JVM, while the app's stores keep the first context they
 * were given and nineoldandroids keeps a former test's endless animations (with those listed it
 * schedules no frame for a new one): both are dropped before the real start-up runs.
 */
public class TestPeachApplication extends PeachApplication {

    @Override
    public void onCreate() {
        try {
            Field store = OrderStore.class.getDeclaredField("instance");
            store.setAccessible(true);
            OrderStore old = (OrderStore) store.get(null);
            if (old != null) {
                Field helper = OrderStore.class.getDeclaredField("dbHelper");
                helper.setAccessible(true);
                ((SQLiteOpenHelper) helper.get(old)).close();
                store.set(null, null);
            }
            for (Class<?> c : new Class<?>[] {OrderSyncManager.class, SyncManager.class,
                    LingFuDataManager.class, OrderService.class, PayOrderManager.class}) {
                Field instance = c.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        PersonStore.release();
        ValueAnimator.clearAllAnimations();
        super.onCreate();
    }
}
