/*
 * Handles the end item's button in the ling-fu list by calling startQingPay on the adapter's
 * activity.
 */
package oms.mmc.fu.core.ui;

import android.view.View;

import oms.mmc.util.Logger;

class RequestAgainListener implements View.OnClickListener {
    final FuListAdapter adapter;

    RequestAgainListener(FuListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Logger.e("再请一符");
        adapter.activity.startQingPay();
    }
}
