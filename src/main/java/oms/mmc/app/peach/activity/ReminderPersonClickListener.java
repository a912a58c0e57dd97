/*
 * Handles a tap on a person in the reminder popup: marks that row selected, saves the person's ID
 * under person_id, triggers a reminder, closes the popup and shows a toast.
 */
package oms.mmc.app.peach.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import oms.mmc.app.peach.receiver.NotifyReceiver;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.user.PersonMap;

/**
 * 点击Item监听器
 */
class ReminderPersonClickListener implements AdapterView.OnItemClickListener {
	
	final SettingActivity activity;
	
	ReminderPersonClickListener(SettingActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		
		activity.personAdapter.setSelectedPosition(position);
		// Redraws the list so the new selection shows at once.
		activity.personAdapter.notifyDataSetChanged();
		PersonMap person = (PersonMap)adapterView.getItemAtPosition(position);
		activity.personId = person.getID();
		// commit writes synchronously, so the stored id is in place before triggerReminder runs.
		activity.prefs.edit().putString("person_id", activity.personId).commit();
		
		NotifyReceiver.triggerReminder(activity.getActivity());
		activity.personPopup.dismiss();
		// 提醒
		Toast.makeText(activity.getActivity(), R.string.peach_noti_tixing, Toast.LENGTH_LONG).show();
	}
}
