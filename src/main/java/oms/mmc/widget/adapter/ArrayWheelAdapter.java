package oms.mmc.widget.adapter;

import android.content.Context;

/**
 * Wheel items from an array, each shown by its toString().
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    private T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    /**
     * Replaces the items and tells the wheels.
     */
    public void setItems(T[] items) {
        this.items = items;
        notifyDataChangedEvent();
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < items.length) {
            T item = items[index];
            // A CharSequence is kept as it is so styled text keeps its spans; anything else, null
            // included, goes through String.valueOf.
            return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
        }
        // An index out of range gives null, which getItem shows as empty.
        return null;
    }
}
