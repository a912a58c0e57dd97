/*
 * Restore button handler that SettingActivity attaches to its OrderRestorer. SettingActivity
 * passes it an OrderRestoreResultListener, which reports the outcome back to that helper and shows
 * a toast.
 */
package oms.mmc.app.peach.activity;

import android.view.View;
import android.widget.Toast;

import oms.mmc.app.peach.sync.SyncManager;
import oms.mmc.pay.OrderRestoreListener;
import oms.mmc.fortunetelling.fate.peach_lib.R;

/**
 * Shows a short toast and then starts a sync. Its result arrives at
 * resultListener.
 */
class ReorderClickListener implements View.OnClickListener {
    final SettingActivity activity;
    final OrderRestoreListener resultListener;

    ReorderClickListener(SettingActivity activity, OrderRestoreListener resultListener) {
        this.activity = activity;
        this.resultListener = resultListener;
    }

    @Override
    public void onClick(View v) {
        // The start toast appears before the sync is requested, so the user gets feedback at once.
        Toast.makeText(this.activity.getActivity(), this.activity.getString(R.string.peach_order_re_start), Toast.LENGTH_SHORT).show();
        SyncManager manager = SyncManager.getInstance(this.activity.getActivity());
        manager.startSync(this.resultListener);
    }
}
