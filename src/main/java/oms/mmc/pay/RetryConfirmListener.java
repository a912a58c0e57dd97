/*
 * Keeps the activity, request data and order listener of a failed order so that a tap on retry in
 * the dialog goes back through MMCPayController.requestOrder with exactly what was first sent.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "Retry" in the failed-request dialog: sends the same order request again.
 */
class RetryConfirmListener implements DialogInterface.OnClickListener {
    final MMCPayController controller;
    final Activity activity;
    /**
     * The request body as first sent; it is passed on untouched, so a retry repeats the same
     * order.
     */
    final String data;
    final OrderListener listener;

    RetryConfirmListener(MMCPayController controller, Activity activity, String data,
            OrderListener listener) {
        this.controller = controller;
        this.activity = activity;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        controller.requestOrder(activity, data, listener);
    }
}
