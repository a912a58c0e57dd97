/*
 * Signature dialog buttons: confirm submits the signature, and cancel does not close the dialog
 * but opens a second choice dialog whose buttons go to the activity's qianmingListener.
 */
package oms.mmc.fu.core.ui;

import android.app.Dialog;
import android.view.View;

import oms.mmc.fu.core.R;
import oms.mmc.widget.DialogButtonListener;

class QianmingButtonListener implements DialogButtonListener {
    final private FyLingFuActivity activity;

    QianmingButtonListener(FyLingFuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseClick(View v) {
    }

    @Override
    public void onConfirmClick(View v) {
        activity.submitQianming();
    }

    @Override
    public void onCancelClick(View v) {
        // Built from a tips title, the second notice text, and ok and wait button labels.
        Dialog confirmDialog = activity.createChoiceDialog(R.string.fy_base_tips, R.string.fy_fu_qianming_notice_2, R.string.fy_base_ok, R.string.fy_base_wait, activity.qianmingListener);
        confirmDialog.show();
    }
}
