/*
 * Writes each change of the settings dialog's push checkbox straight to LocalPushManager's enabled
 * setting.
 */
package oms.mmc.fu.core.ui;

import android.widget.CompoundButton;

import oms.mmc.fu.core.module.push.LocalPushManager;

class PushCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final MainActivity activity;

    PushCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LocalPushManager.getInstance(activity).setEnable(isChecked);
    }
}
