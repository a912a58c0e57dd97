/*
 * Shows five intro images in a ViewPager, with a row of dot indicators below whose first dot
 * starts highlighted. IntroPageChangeListener receives the page changes, and IntroPagerAdapter
 * builds each page from a drawable id.
 */
package oms.mmc.fu.core.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.BaseActivity;
import oms.mmc.app.adapter.ListPagerAdapter;
import oms.mmc.fu.core.R;
import oms.mmc.util.ViewUtil;

/**
 * 介绍页面
 */
public class IntroActivity extends BaseActivity {

	private ViewPager viewPager = null;

	LinearLayout indicatorLayout = null;

	/**
	 * Back is swallowed, so the back key cannot leave the intro.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fy_activity_intro);

		viewPager = (ViewPager) ViewUtil.findView(this, R.id.fy_intro_viewpager);
		indicatorLayout = (LinearLayout) ViewUtil.findView(this, R.id.fy_intro_indicator);

		viewPager.setOnPageChangeListener(new IntroPageChangeListener(this));

		ListPagerAdapter<Integer> adapter = new ListPagerAdapter<Integer>(getLayoutInflater(), new IntroPagerAdapter(this));
		viewPager.setAdapter(adapter);

		List<Integer> list = new ArrayList<Integer>();
		list.add(R.drawable.fy_intro_1);
		list.add(R.drawable.fy_intro_2);
		list.add(R.drawable.fy_intro_3);
		list.add(R.drawable.fy_intro_4);
		list.add(R.drawable.fy_intro_5);
		adapter.setData(list);
		adapter.refresh();

		// Adds one 12x12 px dot per page in list order, so dot i matches page i. Every dot is
		// white except the first, which starts yellow.
		for (int i = 0; i < list.size(); i++) {
			ImageView img = new ImageView(this);
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(12, 12);
			img.setLayoutParams(lp);
			img.setPadding(30, 0, 30, 0);
			if (i == 0) {
				img.setBackgroundResource(R.drawable.fy_intro_yellow);
			} else {
				img.setBackgroundResource(R.drawable.fy_intro_white);
			}

			indicatorLayout.addView(img);
		}
	}

}
