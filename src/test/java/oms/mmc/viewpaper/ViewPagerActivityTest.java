/*
 * Tests the first-run guide. MainActivity starts ViewPagerActivity only on its first launch. The
 * pager shows one page per guide image with one dot per page, and the go button on the last page
 * finishes the guide. GuideSettings is shared state: promotion data, either passed to onDataLoaded
 * or loaded on Wi-Fi with ads enabled, keeps the last page or drops it and switches ads off.
 */
package oms.mmc.viewpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import oms.mmc.app.peach.activity.MainActivity;
import oms.mmc.fortunetelling.measuringtools.viewpage.R;
import oms.mmc.viewpaper.data.GuideDataResult;
import oms.mmc.viewpaper.model.GuideSettings;
import oms.mmc.viewpaper.viewpager.ViewPagerActivity;

/**
 * The first-run guide.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {

	@Test
	public void firstStartShowsTheGuideOnceAndGoClosesIt() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(ViewPagerActivity.class.getName(), intent.getComponent().getClassName());
		// A second MainActivity starts nothing, so the first launch is remembered.
		assertNull(shadowOf(Robolectric.setupActivity(MainActivity.class)).getNextStartedActivity());

		ViewPagerActivity guide = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewpager);
		LinearLayout dots = (LinearLayout) guide.findViewById(R.id.guide_piont_group);
		// Three pages and three dots: the first dot is selected and page 0 hides go.
		assertEquals(3, pager.getAdapter().getCount());
		assertSelectedDot(dots, 0);
		assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.guide_btn_go).getVisibility());

		// Moving to page 2 moves the selected dot there and shows go on the last page.
		pager.setCurrentItem(2);
		assertSelectedDot(dots, 2);
		View go = pager.getChildAt(2).findViewById(R.id.guide_btn_go);
		assertEquals(View.VISIBLE, go.getVisibility());
		go.performClick();
		assertTrue(guide.isFinishing());
	}

	@Test
	public void withPromotionOnNoPromotionDropsTheLastPage() throws InterruptedException {
		GuideSettings.getInstance().setAdEnabled(true);
		connectWifi();
		ViewPagerActivity guide = Robolectric.setupActivity(ViewPagerActivity.class);
		assertTrue(guide.isWifiConnected(guide));
		ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewpager);
		// The page is dropped later on the main looper, so the loop idles it for up to about two
		// seconds (200 × 10 ms) until the count leaves 3.
		for (int i = 0; i < 200 && pager.getAdapter().getCount() == 3; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(2, ((LinearLayout) guide.findViewById(R.id.guide_piont_group)).getChildCount());
		assertFalse(GuideSettings.getInstance().isAdEnabled());
	}

	@Test
	public void lastPageOfALongGuideShowsGoAndItsTickedOfferIsRead() {
		// six pages, more than the pager keeps attached; only the last shows peach_3
		int page = oms.mmc.fortunetelling.fate.peach.R.drawable.peach_1;
		int lastImage = oms.mmc.fortunetelling.fate.peach.R.drawable.peach_3;
		// With five identical pages ahead of it, the last page can only be told apart by its
		// background resource.
		GuideSettings.getInstance().setGuideImages(new int[] {page, page, page, page, page, lastImage});
		connectWifi();
		ViewPagerActivity guide = Robolectric.setupActivity(ViewPagerActivity.class);
		// Enabled promotion data keeps the last page and shows its ad logo.
		guide.onDataLoaded(new GuideDataResult(1, "[{\"isenable\":1,\"showtype\":1}]"));
		ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewpager);
		// After stepping to page 5 only nearby pages stay attached, so the loop below searches the
		// attached children for the one created from lastImage instead of using an index.
		for (int i = 1; i <= 5; i++) {
			pager.setCurrentItem(i);
		}
		View last = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (shadowOf(pager.getChildAt(i).getBackground()).getCreatedFromResId() == lastImage) {
				last = pager.getChildAt(i);
			}
		}
		assertEquals(View.VISIBLE, last.findViewById(R.id.guide_show_ad_logo_view).getVisibility());
		((CheckBox) last.findViewById(R.id.guide_chexbox)).setChecked(true);
		View go = last.findViewById(R.id.guide_btn_go);
		assertEquals(View.VISIBLE, go.getVisibility());
		go.performClick();
		assertTrue(guide.isFinishing());
	}

	@Test
	public void emptyPromotionDropsTheLastPage() {
		ViewPagerActivity guide = Robolectric.setupActivity(ViewPagerActivity.class);
		// An empty array counts as no promotion: two pages remain and ads are off.
		guide.onDataLoaded(new GuideDataResult(1, "[]"));
		ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewpager);
		assertEquals(2, pager.getAdapter().getCount());
		assertFalse(GuideSettings.getInstance().isAdEnabled());
	}

	/** Robolectric's Wi-Fi is on but not connected. */
	private static void connectWifi() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Registers a connected Wi-Fi NetworkInfo so that isWifiConnected returns true.
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
	}

	private static void assertSelectedDot(LinearLayout dots, int selected) {
		assertEquals(3, dots.getChildCount());
		for (int i = 0; i < 3; i++) {
			// Only the selected index should use guide_point_selected, and every other dot
			// guide_point. The message names the dot that fails.
			int drawable = i == selected ? oms.mmc.fortunetelling.fate.peach.R.drawable.guide_point_selected
					: oms.mmc.fortunetelling.fate.peach.R.drawable.guide_point;
			assertEquals("dot " + i, drawable, shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId());
		}
	}
}
