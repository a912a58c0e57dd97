/*
 * Buttons of the pay dialog: confirm dismisses it and pays with the PaymentParams stored as the
 * dialog's data, cancel only dismisses, close does nothing.
 */
package oms.mmc.fu.core.ui;

import android.view.View;

import oms.mmc.fu.core.module.order.PaymentParams;
import oms.mmc.fu.core.module.push.LocalPushManager;
import oms.mmc.widget.DialogButtonListener;

class PayDialogListener implements DialogButtonListener {
    private final FyBasePayableActivity activity;

    PayDialogListener(FyBasePayableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseClick(View v) {

    }

    @Override
    public void onConfirmClick(View v) {
        activity.payDialog.dismiss();
        // The dialog's data must be a PaymentParams, or this cast throws.
        PaymentParams params = (PaymentParams) activity.payDialog.getData();
        // For a free talisman, the bq time is recorded and mian is reset to 0 before pay is
        // called.
        if (params.fu.isFree()) {
            LocalPushManager.getInstance(activity).recordBqTime();
            LocalPushManager.getInstance(activity).setMian(0);// 修改付费消息的状态
        }
        activity.payManager.pay(params);
    }

    @Override
    public void onCancelClick(View v) {
        activity.payDialog.dismiss();
    }
}
