/*
 * Receives the picker, calendar type, chosen date, hour and formatted date text.
 */
package oms.mmc.fu.core.ui.dialog;

import oms.mmc.fu.core.view.LunarDatePicker;

public interface DatePickerCallback {
    public void onDatePicked(LunarDatePicker datePicker, int type, int year, int month, int day, int hour, String dateStr);
}
