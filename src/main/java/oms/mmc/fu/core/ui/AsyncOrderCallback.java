/*
 * Receives the result of an order restore, queues a toast reporting it through the activity, and
 * then hands the same success flag back to the restorer.
 */
package oms.mmc.fu.core.ui;

import android.content.Context;

import oms.mmc.pay.OrderRestoreListener;
import oms.mmc.pay.OrderRestorer;

class AsyncOrderCallback implements OrderRestoreListener {
    final private FyChoiceActivity activity;
    final private OrderRestorer helper;
    /**
     * Package-visible so AsyncOrderToastRunnable can read it when it builds its toast.
     */
    Context context;

    AsyncOrderCallback(FyChoiceActivity activity, Context context, OrderRestorer helper) {
        this.activity = activity;
        this.context = context;
        this.helper = helper;
    }

    @Override
    public void onRestoreFinished(final boolean isSuccess) {
        activity.runDelayed(new AsyncOrderToastRunnable(this, isSuccess), 0);
        helper.setRestoreResult(isSuccess);
    }
}
