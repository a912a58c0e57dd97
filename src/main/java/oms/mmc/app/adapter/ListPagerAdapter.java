package oms.mmc.app.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a list of items: each page is made and filled by a {@link BaseItemAdapter} when the
 * pager asks for it and dropped when the pager lets it go.
 */
public class ListPagerAdapter<T> extends PagerAdapter {
    private final LayoutInflater inflater;
    private final BaseItemAdapter<T> itemAdapter;
    /**
     * Starts empty; a null list set later counts as zero pages.
     */
    private List<T> data = new ArrayList<T>();

    public ListPagerAdapter(LayoutInflater inflater, BaseItemAdapter<T> itemAdapter) {
        this.inflater = inflater;
        this.itemAdapter = itemAdapter;
    }

    /**
     * Takes the list as the pages' items; refresh shows it.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * Rebuilds the pages from the current items.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T item = data.get(position);
        View view = itemAdapter.newView(inflater, position, item);
        itemAdapter.bindView(view, position, item);
        // The pager expects the page added to the container before this returns.
        container.addView(view);
        // The page view itself is the key object, which is why isViewFromObject compares identity.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Safe cast, as every key returned above is a View.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Every page is made again after a refresh, so changed items show.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
