/*
 * Opens the monthly peach-blossom screen from TaohuaShiFragment's month button, forwarding the
 * name, gender and birth time captured at construction under the same keys the fragment read from
 * its arguments.
 */
package oms.mmc.app.peach.taohua;

import android.content.Intent;
import android.view.View;

import oms.mmc.app.peach.activity.LiuyueTaohuaActivity;

class TaohuaShiMonthListener implements View.OnClickListener {
	final TaohuaShiFragment fragment;
	final String personName;
	final int gender;
	final long datetime;
	
	TaohuaShiMonthListener(TaohuaShiFragment fragment, String personName, int gender, long datetime) {
		this.fragment = fragment;
		this.personName = personName;
		this.gender = gender;
		this.datetime = datetime;
	}
	
	@Override
	public void onClick(View v) {
		// No month index is passed, only the person's three values.
		Intent intent=new Intent(fragment.getActivity(), LiuyueTaohuaActivity.class);
		intent.putExtra("key_person_name",personName);
		intent.putExtra("key_person_gender", gender);
		intent.putExtra("key_person_datetime", datetime);
		fragment.startActivity(intent);
	}
}
