package oms.mmc.fu.core.ui;

import com.nineoldandroids.animation.ValueAnimator;

import java.lang.reflect.Field;

import oms.mmc.fu.core.module.data.LingFuDataManager;
import oms.mmc.fu.core.module.order.OrderSyncManager;
import oms.mmc.order.OrderStore;

/**
 * Drops the process-wide state a former test left: managers bound to its application, and its
 * endless animations (with those listed, nineoldandroids schedules no frame for a new one).
 */
final class Singletons {
    private Singletons() {
    }

    static void reset() throws Exception {
        for (Class<?> c : new Class<?>[] {LingFuDataManager.class, OrderStore.class, OrderSyncManager.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        ValueAnimator.clearAllAnimations();
    }
}
