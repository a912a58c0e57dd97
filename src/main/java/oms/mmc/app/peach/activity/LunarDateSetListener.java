/*
 * Takes the date picked in the lunar date-time view, stores it on PersonManagerActivity as a
 * Calendar, and shows the picker's hour text on the birthday button.
 */
package oms.mmc.app.peach.activity;

import java.util.Calendar;

import oms.mmc.widget.LunarDateTimeListener;
import oms.mmc.widget.LunarDateTimeView;

class LunarDateSetListener implements LunarDateTimeListener {
    final PersonManagerActivity activity;

    LunarDateSetListener(PersonManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateTimeSet(LunarDateTimeView view, int whichMonth, int selectedYear, int selectedMonth, int selectedDay, int selectedHour, String hour_str)
    {
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, so selectedMonth 3 is stored as 2. Minutes and seconds
        // are set to zero.
        cal.set(selectedYear, selectedMonth - 1, selectedDay, selectedHour, 0, 0);
        this.activity.birthday = cal;
        this.activity.birthdayButton.setText(hour_str);
    }
}
