/*
 * Reacts to the reminder on/off radio group on the settings screen. When people are stored,
 * turning on saves on_off, shows the person popup at the bottom and enables local push. Turning
 * off saves on_off, hides the popup, disables push and cancels the reminder alarm. The person
 * count is fixed when the listener is built and is not refreshed later.
 */
package oms.mmc.app.peach.activity;

import android.view.Gravity;
import android.widget.RadioGroup;
import android.widget.Toast;

import oms.mmc.app.peach.receiver.NotifyReceiver;
import oms.mmc.app.peach.taohua2.PushPrefs;
import oms.mmc.fortunetelling.fate.peach_lib.R;

/**
 * 提醒开关监听器
 */
class NotifyToggleListener implements RadioGroup.OnCheckedChangeListener {
	
	final int personCount;
	final SettingActivity activity;
	
	NotifyToggleListener(SettingActivity activity, int personCount) {
		
		this.activity = activity;
		this.personCount = personCount;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		
		// With count 0 only an error toast is shown; on_off, the popup, push and alarms are all
		// left as they were.
		if (personCount == 0) {
			Toast.makeText(activity.getActivity(), R.string.peach_noti_error_tixing, Toast.LENGTH_LONG).show();
		} else {
			
			// Any checked id other than the open button counts as off.
			if (checkedId == R.id.tixing_open_radioButton_setting) {
				activity.isOn = true;
				activity.prefs.edit().putBoolean("on_off", activity.isOn).commit();
				activity.personPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
				PushPrefs.setLocalPushEnable(activity.getActivity(), true);
			}
			else {
				activity.isOn = false;
				activity.prefs.edit().putBoolean("on_off", activity.isOn).commit();
				activity.personPopup.dismiss();
				PushPrefs.setLocalPushEnable(activity.getActivity(), false);
				NotifyReceiver.cancelAlarm(activity.getActivity());
			}
		}
	}
}
