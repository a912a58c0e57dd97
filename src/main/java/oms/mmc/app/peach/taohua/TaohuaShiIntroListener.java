/*
 * Opens the peach-blossom introduction screen from TaohuaShiFragment when tapped; the fragment
 * held from construction starts it, and no extras are passed.
 */
package oms.mmc.app.peach.taohua;

import android.content.Intent;
import android.view.View;

import oms.mmc.app.peach.activity.TaohuaJieshaoActivity;

class TaohuaShiIntroListener implements View.OnClickListener {
	final TaohuaShiFragment fragment;
	
	TaohuaShiIntroListener(TaohuaShiFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent=new Intent(fragment.getActivity(), TaohuaJieshaoActivity.class);
		fragment.startActivity(intent);
	}
}
