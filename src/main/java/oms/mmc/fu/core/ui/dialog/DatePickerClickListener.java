package oms.mmc.fu.core.ui.dialog;

import android.view.View;

import java.util.Calendar;

import oms.mmc.fu.core.R;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.util.DateUtil;

class DatePickerClickListener implements View.OnClickListener {
    final DatePickerDialog dialog;

    DatePickerClickListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The picker's month as setDate numbers it for the given type. getMonthOfYear is the wheel
     * place, one past the month after a lunar leap month; the leap month itself is month + 12 for
     * a lunar date and its plain month for a solar one.
     */
    private int getMonthNumber(int type) {
        int month = dialog.picker.getMonthOfYear();
        int leapMonth = dialog.picker.getType() == 0 ? 0 : LunarConverter.getLeapMonth(dialog.picker.getYear());
        if (leapMonth > 0 && month > leapMonth) {
            if (month == leapMonth + 1) {
                return type == 0 ? leapMonth : leapMonth + 12;
            }
            return month - 1;
        }
        return month;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fy_fu_dialog_picker_lunar) {
            // A solar date shown is converted to its lunar date, as the dialog's update path does.
            if (dialog.picker.getType() == 0) {
                dialog.updatePicker(1, dialog.picker.getYear(), dialog.picker.getMonthOfYear(), dialog.picker.getDayOfMonth(), dialog.picker.getHourOfDay(), 0, 0);
            } else {
                dialog.picker.setDate(1, dialog.picker.getYear(), getMonthNumber(1), dialog.picker.getDayOfMonth(), dialog.picker.getHourOfDay());
            }
        } else if (v.getId() == R.id.fy_fu_dialog_picker_solar) {
            // A lunar date shown is converted to its solar date.
            if (dialog.picker.getType() == 1) {
                Calendar solar = LunarConverter.lunarToSolar(dialog.picker.getYear(), getMonthNumber(1), dialog.picker.getDayOfMonth());
                dialog.picker.setDate(0, solar.get(Calendar.YEAR), solar.get(Calendar.MONTH) + 1, solar.get(Calendar.DAY_OF_MONTH), dialog.picker.getHourOfDay());
            } else {
                dialog.picker.setDate(0, dialog.picker.getYear(), getMonthNumber(0), dialog.picker.getDayOfMonth(), dialog.picker.getHourOfDay());
            }
        } else if (v.getId() == R.id.fy_fu_dialog_picker_confirm) {
            dialog.dismiss();
            // The result is read from the picker after dismiss; the picker values are still
            // current.
            int type = dialog.picker.getType();
            int year = dialog.picker.getYear();
            int month = dialog.picker.getMonthOfYear();
            int dayOfMonth = dialog.picker.getDayOfMonth();
            int hourOfDay = dialog.picker.getHourOfDay();

            String dateDesc = null;
            if (type == 0) {
                dateDesc = DateUtil.formatSolarDate(dialog.getContext(), year, month, dayOfMonth);
            } else if (type == 1) {
                int leapMonth = LunarConverter.getLeapMonth(year);
                boolean isLeapMonth = leapMonth > 0 && month == leapMonth + 1;
                dateDesc = dialog.formatLunarDate(year, month, dayOfMonth, leapMonth);

                // Brings the picker month back to the real lunar month, e.g. leapMonth 4 and month
                // 5 become 4, then 4 + 12 = 16 marks it as leap.
                month = (leapMonth==0 || month <= leapMonth) ? month : (month-1);
                // a leap month is passed to the converter as month + 12
                Calendar solarCalendar = LunarConverter.lunarToSolar(year, isLeapMonth?(month+12):month, dayOfMonth);
                // For lunar input the callback gets the solar date; dateDesc keeps the lunar text.
                year = solarCalendar.get(Calendar.YEAR);
                month = solarCalendar.get(Calendar.MONTH) + 1;
                dayOfMonth = solarCalendar.get(Calendar.DAY_OF_MONTH);
                // map the hour to its two-hour period index
                hourOfDay = hourOfDay % 2 != 0 ? hourOfDay + 1 : hourOfDay;
                hourOfDay = hourOfDay / 2;
            }
            // For any type other than 0 or 1, dateDesc stays null and the raw picker values are
            // passed.
            dialog.callback.onDatePicked(dialog.picker, type, year, month, dayOfMonth, hourOfDay, dateDesc);
        }

    }
}
