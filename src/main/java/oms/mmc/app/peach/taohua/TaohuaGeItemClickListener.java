/*
 * Handles a tap on the peach grid of TaohuaGeFragment by recording an analytics event named after
 * the tapped peach and opening the per-peach yearly screen. The name, gender and birth time
 * captured at construction are sent under the same keys the fragment read, along with the peach's
 * index under key_peach_index.
 */
package oms.mmc.app.peach.taohua;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.app.peach.activity.LiunianTaohuaActivity;
import oms.mmc.app.peach.entity.Peach;

class TaohuaGeItemClickListener implements AdapterView.OnItemClickListener {
	final TaohuaGeFragment fragment;
	final String personName;
	final int gender;
	final long datetime;
	
	TaohuaGeItemClickListener(TaohuaGeFragment fragment, String personName, int gender, long datetime) {
		this.fragment = fragment;
		this.personName = personName;
		this.gender = gender;
		this.datetime = datetime;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Assumes the grid adapter holds Peach items.
		Peach peach=(Peach)parent.getItemAtPosition(position);
		MobclickAgent.onEvent(fragment.getActivity(), "9桃花", peach.getName());
		Intent intent=new Intent(fragment.getActivity(),LiunianTaohuaActivity.class);
		intent.putExtra("key_peach_index", peach.getIndex());
		intent.putExtra("key_person_name", personName);
		intent.putExtra("key_person_gender", gender);
		intent.putExtra("key_person_datetime", datetime);
		fragment.startActivity(intent);
	}
}
