package oms.mmc.pay;

import android.content.DialogInterface;

/**
 * "Cancel" in the failed-request dialog: the user gives the payment up, and the host hears a
 * cancel. No order was made, so product, server and content are unknown (null).
 */
class RetryCancelListener implements DialogInterface.OnClickListener {
    final MMCPayController controller;

    RetryCancelListener(MMCPayController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // All four are null because no order was created: there is no order id, product, server or
        // content.
        controller.notifyPayCancel(null, null, null, null);
    }
}
