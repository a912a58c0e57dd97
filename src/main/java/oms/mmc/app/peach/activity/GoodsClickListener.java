/*
 * Each listener is bound to one PeachInfo item; getUrl is read at click time and passed with the
 * activity's getContext() to WebBrowserActivity.start.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

import oms.mmc.app.peach.entity.PeachInfo;

/**
 * Opens the item's page address in the in-app browser.
 */
class GoodsClickListener implements View.OnClickListener {
    final LiuyueTaohuaActivity activity;
    final PeachInfo item;

    GoodsClickListener(LiuyueTaohuaActivity activity, PeachInfo item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        WebBrowserActivity.start(this.activity.getContext(), this.item.getUrl());
    }
}
