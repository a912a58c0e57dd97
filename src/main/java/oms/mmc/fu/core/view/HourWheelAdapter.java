/*
 * Shows the hours 0 to 23 on the hour wheel, taking each label by index from a string array
 * resource and returning an empty string outside that range.
 */
package oms.mmc.fu.core.view;

import android.content.Context;
import android.content.res.Resources;

import oms.mmc.fu.core.R;
import oms.mmc.widget.adapter.NumericWheelAdapter;

class HourWheelAdapter extends NumericWheelAdapter {
	final LunarDatePicker picker;
	
	private Resources resources = null;

	public HourWheelAdapter(LunarDatePicker owner, Context context) {
		super(context, 0, 23);
		this.picker = owner;
		
		resources = context.getResources();
	}

	@Override
	public CharSequence getItemText(int index ) {
		if ((index >= 0) && (index < getItemsCount())) {
			// The array is read again on every call and must hold at least 24 entries.
			String [] hours = resources.getStringArray(R.array.oms_mmc_time2);
            return hours[index];
        }
        return "";
	}
}
