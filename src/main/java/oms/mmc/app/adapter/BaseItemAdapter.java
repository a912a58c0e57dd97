package oms.mmc.app.adapter;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Makes and fills the pages of a {@link ListPagerAdapter}, one page per item.
 */
public abstract class BaseItemAdapter<T> {

    /**
     * Called for every page made, because pages are never reused.
     */
    public abstract View newView(LayoutInflater inflater, int position, T data);

    public abstract void bindView(View view, int position, T data);
}
