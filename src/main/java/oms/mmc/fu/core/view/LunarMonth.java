/*
 * Holds one month's display name and number for the date picker; a leap month carries its month
 * number plus 12.
 */
package oms.mmc.fu.core.view;

class LunarMonth {
	final LunarDatePicker picker;
	
	String name;
	int number;

	public LunarMonth(LunarDatePicker picker, String name, int number) {
		this.picker = picker;
		
		this.name = name;
		this.number = number;
	}
}
