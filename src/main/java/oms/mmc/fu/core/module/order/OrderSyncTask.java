/*
 * Runs one order restore on a worker thread: first the legacy upgrade while it is still pending,
 * then the server sync, serialised on SYNC_LOCK.
 */
package oms.mmc.fu.core.module.order;

class OrderSyncTask implements Runnable {
    final OrderSyncManager manager;

    OrderSyncTask(OrderSyncManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (OrderSyncManager.SYNC_LOCK) {
            if (!manager.isOrderUpdated()) {
                manager.upgradeOldOrders();
            }
            manager.syncOrders();
        }
    }
}
