package oms.mmc.widget.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of a WheelView as texts. Each item is the layout given by setItemResource with its text in
 * the TextView given by setItemTextResource; without a layout it is a plain centred TextView of
 * the size set by setTextSize (sp).
 */
public abstract class AbstractWheelTextAdapter {
    protected Context context;
    protected LayoutInflater inflater;

    private int itemResourceId;
    private int itemTextResourceId;
    private int textSize = 18;

    private final List<DataSetObserver> observers = new ArrayList<DataSetObserver>();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /**
     * The view of the item at index (0 <= index < getItemsCount()), reusing convertView when given.
     */
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Without a layout the item is a TextView built in code, so setTextSize only affects
            // items built here.
            if (itemResourceId != 0) {
                view = inflater.inflate(itemResourceId, parent, false);
            } else {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setTextSize(textSize);
                // setPadding takes pixels, not dp, so the 12 px gap shrinks on denser screens.
                text.setPadding(0, 12, 0, 12);
                view = text;
            }
        }
        // The text view is looked up only when both ids are set; with a layout but no text id, the
        // layout's root must itself be the TextView or the cast fails.
        TextView text = (itemResourceId != 0 && itemTextResourceId != 0)
                ? (TextView) view.findViewById(itemTextResourceId) : (TextView) view;
        CharSequence label = getItemText(index);
        // A null label shows as empty, so a reused view never keeps the text of the item it showed
        // before.
        text.setText(label == null ? "" : label);
        return view;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    /**
     * Tells the wheels showing this adapter that the items changed.
     */
    public void notifyDataChangedEvent() {
        // A copy is iterated so that an observer can register or unregister during onChanged
        // without breaking the loop.
        for (DataSetObserver observer : new ArrayList<DataSetObserver>(observers)) {
            observer.onChanged();
        }
    }
}
