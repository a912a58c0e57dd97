/*
 * Starts payment when the pay button is tapped, reading the fragment's pay manager and order state
 * at click time.
 */
package oms.mmc.app.peach.taohua;

import android.view.View;

class TaohuaShiPayListener implements View.OnClickListener {
	final TaohuaShiFragment fragment;
	
	TaohuaShiPayListener(TaohuaShiFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.payManager.startPay(fragment.getActivity(), fragment.purchaseInfo);
	}
}
