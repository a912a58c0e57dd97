/*
 * Tab click handler that moves the pager to page 1 and highlights tab 1; TaohuayunGeTabListener
 * does the same for page 0.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

class TaohuayunShiTabListener implements View.OnClickListener {
	
	final TaohuayunActivity activity;
	
	TaohuayunShiTabListener(TaohuayunActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		
        activity.viewPager.setCurrentItem(1);
        activity.selectTab(1);
	}
}
