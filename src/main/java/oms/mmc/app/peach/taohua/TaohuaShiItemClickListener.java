/*
 * Handles a tap on the peach grid of TaohuaShiFragment: it records an analytics event named after
 * the tapped peach and opens the per-peach yearly screen. The name, gender and time captured at
 * construction go under the keys the fragment read, with the peach's index under key_peach_index
 * and key_is_2014_peach set to true.
 */
package oms.mmc.app.peach.taohua;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.app.peach.activity.LiunianTaohuaActivity;
import oms.mmc.app.peach.entity.Peach;

class TaohuaShiItemClickListener implements AdapterView.OnItemClickListener {
	final TaohuaShiFragment fragment;
	final String personName;
	final int gender;
	final long datetime;
	
	TaohuaShiItemClickListener(TaohuaShiFragment fragment, String personName, int gender, long datetime) {
		this.fragment = fragment;
		this.personName = personName;
		this.gender = gender;
		this.datetime = datetime;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Assumes the adapter holds Peach items, as buildPeachList supplies.
		Peach peach=(Peach)parent.getItemAtPosition(position);
		MobclickAgent.onEvent(fragment.getActivity(), "9桃花", peach.getName());
		Intent intent=new Intent(fragment.getActivity(),LiunianTaohuaActivity.class);
		intent.putExtra("key_peach_index", peach.getIndex());
		intent.putExtra("key_person_name",personName);
		intent.putExtra("key_person_gender",gender);
		intent.putExtra("key_person_datetime",datetime);
		intent.putExtra("key_is_2014_peach", true);
		fragment.startActivity(intent);
	}
}
