/*
 * Click handler that starts an order sync through the shared OrderSyncManager and gives it the
 * restore listener that is to receive the result.
 */
package oms.mmc.fu.core.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import oms.mmc.pay.OrderRestoreListener;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.order.OrderSyncManager;

class AsyncOrderClickListener implements View.OnClickListener {
    private final FyChoiceActivity activity;
    private Context context;
    private final OrderRestoreListener callback;

    AsyncOrderClickListener(FyChoiceActivity activity, Context context, OrderRestoreListener callback) {
        this.activity = activity;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        OrderSyncManager.getInstance(context).start(callback);
        // Shown right after start returns, so this toast only says the sync began; the outcome is
        // reported through callback.
        Toast.makeText(context, R.string.oms_mmc_order_async_ing, Toast.LENGTH_SHORT).show();
    }
}
