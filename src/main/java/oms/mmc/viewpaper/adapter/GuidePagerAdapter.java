package oms.mmc.viewpaper.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide's pages, one view each, added to the pager in page order.
 */
public class GuidePagerAdapter extends PagerAdapter {

	/**
	 * The same view object is added to the container each time its page is instantiated, so one
	 * page view is never shown twice.
	 */
	private final List<View> pages = new ArrayList<View>();

	/**
	 * Unlike removePage, this does not notify the pager. A pager that already has this adapter
	 * sees new pages only after notifyDataSetChanged.
	 */
	public void addPage(View page) {
		pages.add(page);
	}

	/**
	 * Drops a page from the pager, which may already show it.
	 */
	public void removePage(int index) {
		pages.remove(index);
		notifyDataSetChanged();
	}

	/**
	 * The view of a page; the pager's child at the same index may be another page.
	 */
	public View getPage(int index) {
		return pages.get(index);
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key object.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = pages.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view stays in pages, so a later instantiateItem can add it again.
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		int index = pages.indexOf(object);
		// A removed page gives POSITION_NONE, so the pager destroys it. Remaining pages report
		// their new index and are moved, not rebuilt.
		return index < 0 ? POSITION_NONE : index;
	}
}
