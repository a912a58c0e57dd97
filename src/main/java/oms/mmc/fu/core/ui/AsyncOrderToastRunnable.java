/*
 * Shows a short toast that says whether an order restore succeeded, using the context held by its
 * AsyncOrderCallback.
 */
package oms.mmc.fu.core.ui;

import android.widget.Toast;

import oms.mmc.fu.core.R;

class AsyncOrderToastRunnable implements Runnable {
    final private AsyncOrderCallback parent;
    final private boolean success;

    AsyncOrderToastRunnable(AsyncOrderCallback parent, boolean success) {
        this.parent = parent;
        this.success = success;
    }

    @Override
    public void run() {
        // Success and failure each pick their own string resource; there is no third case.
        if (success) {
            Toast.makeText(parent.context, R.string.oms_mmc_order_async_success, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(parent.context, R.string.oms_mmc_order_async_fail, Toast.LENGTH_SHORT).show();
        }
    }
}
