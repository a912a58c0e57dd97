/*
 * Dialog button handler that just dismisses the dialog it was clicked in and leaves all person
 * data untouched.
 */
package oms.mmc.app.peach.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final PersonManagerActivity activity;

    DismissDialogListener(PersonManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
