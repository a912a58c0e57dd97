package oms.mmc.app.peach.activity;

import android.view.View;

class TaohuayunTabOneListener implements View.OnClickListener {
	
	final TaohuayunActivity activity;
	
	TaohuayunTabOneListener(TaohuayunActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		
        // Same as the first tab, for page 1.
        activity.viewPager.setCurrentItem(1);
        activity.selectTab(1);
	}
}
