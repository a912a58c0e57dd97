/*
 * Callback for the end of an order restore. It reports the outcome to the OrderRestorer, then
 * shows a long toast with the success or the failure string.
 */
package oms.mmc.app.peach.activity;

import android.widget.Toast;

import oms.mmc.pay.OrderRestoreListener;
import oms.mmc.pay.OrderRestorer;
import oms.mmc.fortunetelling.fate.peach_lib.R;

class OrderRestoreResultListener implements OrderRestoreListener {
    final SettingActivity activity;
    final OrderRestorer orderHelper;

    OrderRestoreResultListener(SettingActivity activity, OrderRestorer orderHelper) {
        this.activity = activity;
        this.orderHelper = orderHelper;
    }

    @Override
    public void onRestoreFinished(boolean success) {
        this.orderHelper.setRestoreResult(success);
        String msg;
        if (success)
            msg = this.activity.getString(R.string.peach_order_re_successed);
        else {
            msg = this.activity.getString(R.string.peach_order_re_failture);
        }
        // The literal 1 is the value of Toast.LENGTH_LONG.
        Toast.makeText(this.activity.getActivity(), msg, 1).show();
    }
}
