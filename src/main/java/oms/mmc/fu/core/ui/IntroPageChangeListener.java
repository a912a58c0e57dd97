/*
 * Keeps the intro screen's page indicator in step with the ViewPager. On each page selection, the
 * indicator at the selected index gets the yellow drawable and every other one gets white. The
 * scroll callbacks do nothing.
 */
package oms.mmc.fu.core.ui;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import oms.mmc.fu.core.R;

class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    final IntroActivity activity;

    IntroPageChangeListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int position) {
        // highlight the indicator of the current page
        int childCount = activity.indicatorLayout.getChildCount();
        // Indicators are matched to pages by child index, and each child must be an ImageView or
        // the cast fails.
        for (int i = 0; i < childCount; i++) {
            ImageView iView = (ImageView) activity.indicatorLayout.getChildAt(i);
            if (i == position) {
                iView.setBackgroundResource(R.drawable.fy_intro_yellow);
            } else {
                iView.setBackgroundResource(R.drawable.fy_intro_white);
            }
        }
    }
}
