/*
 * Supplies TaohuayunActivity's fragment list to its ViewPager and keeps the tab highlight in step
 * with swipes. Pages are read straight from activity.fragments, so any change to that list must be
 * followed by a notify call on this adapter.
 */
package oms.mmc.app.peach.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

class TaohuayunPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
	
	final TaohuayunActivity activity;

	public TaohuayunPagerAdapter(TaohuayunActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		return activity.fragments.get(position);
	}

	@Override
	public int getCount() {
		return activity.fragments.size();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		
		// Only pages 0 and 1 have tabs; any later position leaves the highlight as it was.
		switch (position) {
		case 0:
			activity.selectTab(0);
			break;
		case 1:
			activity.selectTab(1);
			break;
		default:
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
	
}
