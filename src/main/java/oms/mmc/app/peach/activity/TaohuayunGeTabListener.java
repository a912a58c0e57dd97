/*
 * Tab click handler that moves the pager to page 0 and highlights tab 0 on TaohuayunActivity.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

class TaohuayunGeTabListener implements View.OnClickListener {
	
	final TaohuayunActivity activity;
	
	TaohuayunGeTabListener(TaohuayunActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		
        activity.viewPager.setCurrentItem(0);
        activity.selectTab(0);
	}
}
