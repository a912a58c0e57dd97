package oms.mmc.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of items whose rows an {@link ItemCreator} makes and fills. Rows are
 * reused: createView only runs when the list has no row to recycle.
 */
public class CreatorAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;
    private final ItemCreator<T> creator;
    /**
     * Empty until setData, and setData may pass null. getCount then reports 0, so getItem is never
     * asked.
     */
    private List<T> data = new ArrayList<T>();

    public CreatorAdapter(LayoutInflater inflater, ItemCreator<T> creator) {
        this.inflater = inflater;
        this.creator = creator;
    }

    /**
     * Takes the list as the rows' items; notifyDataSetChanged shows it.
     */
    public void setData(List<T> data) {
        // The list is held by reference, so the caller's later changes show after
        // notifyDataSetChanged.
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        View view = convertView;
        // A recycled row skips createView, so bindView must reset everything a row shows.
        if (view == null) {
            view = creator.createView(inflater, position, item);
        }
        creator.bindView(view, position, item);
        return view;
    }
}
