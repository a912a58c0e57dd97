/*
 * Handles every click in the count dialog. Cancel closes the dialog and logs the close, and OK
 * closes it and logs the picked option. Any other click is treated as an option tap. Options act
 * like radio buttons: the tapped one keeps its own checked state and all the others are unchecked.
 * Each event is logged with the requestType the dialog was built with.
 */
package oms.mmc.fu.core.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import java.util.List;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.FuEventTracker;

class CountClickListener implements View.OnClickListener {
    final CountDialog dialog;
    final Context context;
    final int requestType;
    /**
     * CountDialog fills this list after the listener is made, in the order price, soft, mistake,
     * other; every entry must be Checkable.
     */
    final List<View> options;

    CountClickListener(CountDialog dialog, Context context, int requestType, List<View> options) {
        this.dialog = dialog;
        this.context = context;
        this.requestType = requestType;
        this.options = options;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fy_fu_dialog_count_cancel) {
            dialog.dismiss();
            FuEventTracker.logDialogClose(context, requestType);
        } else if (v.getId() == R.id.fy_fu_dialog_count_ok) {
            dialog.dismiss();

            // only the first checked option is reported
            for (View option : options) {
                Checkable box = (Checkable) option;
                if (box.isChecked()) {
                    if (option.getId() == R.id.fy_fu_dialog_count_price) {
                        FuEventTracker.logPriceReason(context, requestType);
                    } else if (option.getId() == R.id.fy_fu_dialog_count_soft) {
                        FuEventTracker.logNoPhonePay(context, requestType);
                    } else if (option.getId() == R.id.fy_fu_dialog_count_mistake) {
                        FuEventTracker.logMisoperation(context, requestType);
                    } else if (option.getId() == R.id.fy_fu_dialog_count_other) {
                        FuEventTracker.logOtherClick(context, requestType);
                    }
                    break;
                }
            }
        } else {
            // an option was clicked: uncheck all the others
            for (View option : options) {
                // The tapped view is skipped, so its checked state is whatever its own click left
                // it.
                if (option != v) {
                    Checkable box = (Checkable) option;
                    box.setChecked(false);
                }
            }
        }
    }
}
