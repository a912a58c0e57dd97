/*
 * Supplies month names to the month wheel from LunarMonth arrays owned by the picker. It starts on
 * the solar or lunar array according to type. updateMonths switches it to the solar array, and
 * insertLeapMonth switches it to the lunar array or to a 13-entry copy with the leap month spliced
 * in; both notify the wheel.
 */
package oms.mmc.fu.core.view;

import android.content.Context;

import oms.mmc.fu.core.R;
import oms.mmc.widget.adapter.AbstractWheelTextAdapter;

class MonthWheelAdapter extends AbstractWheelTextAdapter {
	final LunarDatePicker picker;
	
	private Context context;
	private LunarMonth[] months;

	protected MonthWheelAdapter(LunarDatePicker picker, Context context, int type) {
		super(context);
		
		this.picker = picker;
		this.context = context;
		months = (type == 0) ? this.picker.solarMonths : this.picker.lunarMonths;
		setTextSize(8);
	}

	@Override
	public int getItemsCount() {
		return months != null ? months.length : 0;
	}

	@Override
	protected CharSequence getItemText( int index ) {
		return ( index >= 0 && months != null) && (index < months.length ) ? months[index].name : null;
	}

	public LunarMonth getMonth(int index) {
		return months[index];
	}
	
	public void updateMonths() {
		months = this.picker.solarMonths;
		notifyDataChangedEvent();
	}
	
	/**
	 * Linear search by month number; returns 0 when the number is absent.
	 */
	public int indexOfMonth(int month) {
		for( int i =0; i < months.length; ++ i) 
			if(months[i].number == month)
				return i;
		
		return 0;
	}
	
	public void insertLeapMonth( int monthOfYear) {
		if(monthOfYear > 0) {
			// Thirteen slots take the twelve lunar months plus the leap month.
			LunarMonth[] leapMonths = new LunarMonth[13];
			
			System.arraycopy(picker.lunarMonths, 0, leapMonths, 0, monthOfYear);
			
			String [] leapMonthString = this.context.getResources().getStringArray(R.array.oms_mmc_leap_month);
			// With leap month 4, slots 0 to 3 hold months 1 to 4, slot 4 the leap month numbered
			// 16, and slots 5 to 12 months 5 to 12.
			String month = leapMonthString[monthOfYear-1];
			leapMonths[monthOfYear] = new LunarMonth(this.picker, month, monthOfYear + 12);
	
			System.arraycopy( picker.lunarMonths, monthOfYear, leapMonths, monthOfYear + 1, picker.lunarMonths.length - monthOfYear);
			months = leapMonths;
		} else {
			months = picker.lunarMonths;
		}

		notifyDataChangedEvent();
	}
}
