/*
 * Dialog button handler where the positive button dismisses the activity's qianmingDialog, and the
 * negative button and any other value do nothing.
 */
package oms.mmc.fu.core.ui;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    private final FyLingFuActivity activity;

    DismissDialogListener(FyLingFuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.qianmingDialog.dismiss();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                break;
        }
    }
}
