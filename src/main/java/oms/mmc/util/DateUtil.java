package oms.mmc.util;

import android.content.Context;
import android.content.res.Resources;

import oms.mmc.R;

/**
 * Readable dates: solar as 2015年2月19日, lunar as 农历2015年正月初一 (闰 months named as such).
 */
public final class DateUtil {

    private DateUtil() {
    }

    /** month 1..12. */
    public static String formatSolarDate(Context context, int year, int month, int day) {
        return context.getString(R.string.oms_mmc_date_calendar_format, year, month, day);
    }

    /** month 1..12 and day 1..30 of the lunar year; leap marks the leap month of that number. */
    public static String formatLunarDate(Context context, int year, int month, int day, boolean leap) {
        Resources res = context.getResources();
        // month is 1-based, so month - 1 is the array index; month 1 with leap set picks the first
        // leap-month name.
        String monthName = res.getStringArray(leap ? R.array.oms_mmc_leap_month : R.array.oms_mmc_lunar_month)[month - 1];
        // day 1 is index 0; a day outside the array's range throws ArrayIndexOutOfBoundsException.
        String dayName = res.getStringArray(R.array.oms_mmc_lunar_day)[day - 1];
        return context.getString(R.string.oms_mmc_date_lunar_format, year, monthName, dayName);
    }
}
