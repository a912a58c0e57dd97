/*
 * Click handler that shows the date picker dialog it was built with; every click shows that same
 * dialog instance.
 */
package oms.mmc.fu.core.ui;

import android.view.View;

import oms.mmc.fu.core.ui.dialog.DatePickerDialog;

class ShowDialogClickListener implements View.OnClickListener {
    final private FyLingFuActivity activity;
    final private DatePickerDialog dialog;

    ShowDialogClickListener(FyLingFuActivity activity, DatePickerDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.show();
    }
}
