/*
 * Receives LogoLoader's message on the handler's looper and re-runs prepareLastPage for the
 * current page, skipping finishing activities.
 */
package oms.mmc.viewpaper.viewpager;

import android.os.Handler;
import android.os.Message;

class GuideHandler extends Handler {
	final ViewPagerActivity activity;

	GuideHandler(ViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		if (!activity.isFinishing()) {
			int currentItem = activity.viewPager.getCurrentItem();
			activity.prepareLastPage(currentItem);
		}
	}

}
