package oms.mmc.pay;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Takes OrderService's answer to one order request, on the UI thread: closes the progress dialog,
 * then hands the answer to the listener, or offers to send the request again when it failed.
 */
public class OrderRequestCallback {
    final MMCPayController controller;
    final ProgressDialog dialog;
    final Activity activity;
    final OrderListener listener;

    OrderRequestCallback(MMCPayController controller, ProgressDialog dialog, Activity activity,
            OrderListener listener) {
        this.controller = controller;
        this.dialog = dialog;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The server answered the request with content.
     */
    public void onSuccess(String content) {
        // The dialog is dismissed first on both paths, so neither the listener's UI nor the retry
        // dialog opens over it.
        dialog.dismiss();
        listener.onOrderResponse(content);
    }

    /**
     * The request (data, the order JSON) did not reach the server or got no answer.
     */
    public void onFailure(String data) {
        dialog.dismiss();
        // data is kept so that a retry sends the same order JSON again.
        controller.showRetryDialog(activity, data, listener);
    }
}
