/*
 * Opens the peach-blossom introduction screen when the button is tapped, starting it through the
 * fragment held from construction, with no extras passed.
 */
package oms.mmc.app.peach.taohua;

import android.content.Intent;
import android.view.View;

import oms.mmc.app.peach.activity.TaohuaJieshaoActivity;

class TaohuaGeIntroListener implements View.OnClickListener {
	final TaohuaGeFragment fragment;
	
	TaohuaGeIntroListener(TaohuaGeFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent=new Intent(fragment.getActivity(), TaohuaJieshaoActivity.class);
		fragment.startActivity(intent);
	}
}
