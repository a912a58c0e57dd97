/*
 * Click handler that opens one commodity's URL in WebBrowserActivity from the monthly screen; the
 * product is fixed when the listener is built, not read at click time.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

import oms.mmc.app.peach.entity.PeachInfo;

class LiuyueProductClickListener implements View.OnClickListener {
	
	final LiuyueTaohuaActivity activity;
	final PeachInfo product;
	
	LiuyueProductClickListener(LiuyueTaohuaActivity activity, PeachInfo product) {
		
		this.activity = activity;
		this.product = product;
	}
	
	@Override
	public void onClick(View view) {
		
	    WebBrowserActivity.start(activity.getActivity(), product.getUrl());
	}
}
