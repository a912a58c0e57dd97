package oms.mmc.app.adapter;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Makes and fills the rows of a {@link CreatorAdapter}: createView builds a row, bindView puts one
 * item into it (also into a recycled row).
 */
public abstract class ItemCreator<T> {

    /**
     * Runs only when no row can be recycled; bindView fills the row right after.
     */
    public abstract View createView(LayoutInflater inflater, int position, T data);

    /**
     * Nothing to fill at this level; creators override it and call super first.
     */
    public void bindView(View view, int position, T data) {
    }
}
