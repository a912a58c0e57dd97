/*
 * Ends the intro by opening the main screen and then finishing the intro activity held by the
 * adapter.
 */
package oms.mmc.fu.core.ui;

import android.view.View;

import oms.mmc.fu.core.helper.FuNavigator;

class IntroStartListener implements View.OnClickListener {
    final IntroPagerAdapter adapter;

    IntroStartListener(IntroPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        FuNavigator.startMainActivity(adapter.activity);
        adapter.activity.finish();
    }
}
