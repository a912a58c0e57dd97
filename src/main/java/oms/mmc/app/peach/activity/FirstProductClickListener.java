/*
 * Click handler for the first commodity photo on the monthly screen: it opens that product's URL
 * in WebBrowserActivity, reaching the context through the handler's activity.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

import oms.mmc.app.peach.entity.PeachInfo;

class FirstProductClickListener implements View.OnClickListener {
	
	final LiuyueResultHandler handler;
	final PeachInfo product;
	
	FirstProductClickListener(LiuyueResultHandler handler, PeachInfo product) {
		
		this.handler = handler;
		this.product = product;
	}
	
	@Override
	public void onClick(View view) {
		
		WebBrowserActivity.start(this.handler.activity.getActivity(), this.product.getUrl());
	}
}
