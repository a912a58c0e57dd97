package oms.mmc.numerology;

import java.util.Calendar;

/**
 * Conversion between Gregorian dates and the Chinese lunar calendar, for the lunar years
 * 1900..2100 (Gregorian 1900-01-31 to 2101-01-28). Lunar months are numbered 1..12; where a
 * leap month is passed in, it is numbered month + 12.
 */
public class LunarConverter {

	/**
	 * One entry per lunar year from 1900: bits 0-3 hold the leap month (0 = none), bits 15..4 the
	 * months 1..12 (set = 30 days, clear = 29), bit 16 a 30-day leap month.
	 */
	private static final int[] LUNAR_INFO = {
		0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2, // 1900
		0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977, // 1910
		0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970, // 1920
		0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950, // 1930
		0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557, // 1940
		0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0, // 1950
		0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0, // 1960
		0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6, // 1970
		0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570, // 1980
		0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0, // 1990
		0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5, // 2000
		0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930, // 2010
		0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530, // 2020
		0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45, // 2030
		0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0, // 2040
		0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0, // 2050
		0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4, // 2060
		0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0, // 2070
		0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160, // 2080
		0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252, // 2090
		0x0d520 // 2100
	};

	/**
	 * Index 0 of LUNAR_INFO is this year, so every lookup needs a year of 1900..2100.
	 */
	private static final int MIN_YEAR = 1900;

	/** Epoch day of 1900-01-31, the first day of lunar year 1900. */
	private static final long BASE_DAY = epochDay(1900, 1, 31);

	/** The lunar date and the pillars of the calendar's date and time. */
	public static Lunar solarToLunar(Calendar calendar) {
		long day = epochDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
		// Days since 1900-01-31. The date must lie in 1900-01-31..2101-01-28, the range LUNAR_INFO
		// covers.
		int offset = (int) (day - BASE_DAY);

		int lunarYear = MIN_YEAR;
		int days;
		// Whole lunar years are taken off until offset lies within one; offset is then the 0-based
		// day of that year.
		while (offset >= (days = getYearDays(lunarYear))) {
			offset -= days;
			lunarYear++;
		}

		// Months run 1..leap, the leap month, then leap+1..12.
		int leap = getLeapMonth(lunarYear);
		int lunarMonth = 1;
		boolean isLeap = false;
		// The leap month's length is read only right after the ordinary month it repeats.
		while (offset >= (days = isLeap ? getLeapMonthDays(lunarYear) : getMonthDays(lunarYear, lunarMonth))) {
			offset -= days;
			if (!isLeap && lunarMonth == leap) {
				isLeap = true;
			} else {
				isLeap = false;
				lunarMonth++;
			}
		}
		// offset is now the 0-based day within the month, so adding 1 gives 1..30.
		return new Lunar(calendar, lunarYear, lunarMonth, offset + 1, isLeap);
	}

	/** Month 1..12; the time is 00:00. */
	public static Lunar solarToLunar(int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		// Calendar months are 0-based. clear() leaves the time at 00:00:00.000 in the default
		// zone.
		calendar.set(year, month - 1, day);
		return solarToLunar(calendar);
	}

	/** Month 1..12, or month + 12 for the year's leap month; the result is at 00:00. */
	public static Calendar lunarToSolar(int year, int month, int day) {
		boolean isLeap = month > 12;
		if (isLeap) {
			month -= 12;
		}
		int offset = 0;
		// Sums whole lunar years from 1900, so year must be 1900..2100.
		for (int y = MIN_YEAR; y < year; y++) {
			offset += getYearDays(y);
		}
		int leap = getLeapMonth(year);
		// Adds each earlier ordinary month, plus the leap month when it follows one of them.
		for (int m = 1; m < month; m++) {
			offset += getMonthDays(year, m);
			if (m == leap) {
				offset += getLeapMonthDays(year);
			}
		}
		// The leap month comes after its ordinary namesake, so that month's days are added first.
		// A month + 12 that is not the year's leap month counts as the ordinary month.
		if (isLeap && month == leap) {
			offset += getMonthDays(year, month);
		}
		offset += day - 1;

		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		// Same base as BASE_DAY. add() carries over into months and years.
		calendar.set(1900, Calendar.JANUARY, 31);
		calendar.add(Calendar.DATE, offset);
		return calendar;
	}

	/** The leap month 1..12 of the lunar year, 0 when it has none. */
	public static int getLeapMonth(int year) {
		return LUNAR_INFO[year - MIN_YEAR] & 0xf;
	}

	/** Days of the year's leap month, 0 when it has none. */
	public static int getLeapMonthDays(int year) {
		if (getLeapMonth(year) == 0) {
			return 0;
		}
		return (LUNAR_INFO[year - MIN_YEAR] & 0x10000) != 0 ? 30 : 29;
	}

	/** Days of the ordinary lunar month 1..12; -1 for any other month number. */
	public static int getMonthDays(int year, int month) {
		if (month < 1 || month > 12) {
			return -1;
		}
		// Month 1 is bit 15 (0x10000 >> 1 = 0x8000), and month 12 is bit 4 (0x10).
		return (LUNAR_INFO[year - MIN_YEAR] & (0x10000 >> month)) != 0 ? 30 : 29;
	}

	private static int getYearDays(int year) {
		// Twelve 29-day months make 348 days, and each 30-day month adds one. Six long months and
		// no leap month give 354.
		int days = 29 * 12 + getLeapMonthDays(year);
		for (int month = 1; month <= 12; month++) {
			days += getMonthDays(year, month) - 29;
		}
		return days;
	}

	/** Clears the time of day (00:00:00.000). */
	public static void normalize(Calendar calendar) {
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
	}

	/** Whole days from the date of from to the date of to (negative when to is earlier). */
	public static long calendarDiff(Calendar from, Calendar to) {
		// Uses the date fields only, so the time of day is ignored.
		return epochDay(to.get(Calendar.YEAR), to.get(Calendar.MONTH) + 1, to.get(Calendar.DAY_OF_MONTH))
				- epochDay(from.get(Calendar.YEAR), from.get(Calendar.MONTH) + 1, from.get(Calendar.DAY_OF_MONTH));
	}

	/** Days from 1970-01-01 to the Gregorian date (month 1..12). */
	static long epochDay(int year, int month, int day) {
		// Years are counted from 1 March so the leap day falls at the end; January and February
		// belong to the previous year.
		long y = month <= 2 ? year - 1 : year;
		long era = y / 400;
		long yearOfEra = y - era * 400;
		// Day of the year from 1 March: (153 × m + 2) / 5 gives 0, 31, 61 for m = 0 (March), 1, 2.
		long dayOfYear = (153 * (month > 2 ? month - 3 : month + 9) + 2) / 5 + day - 1;
		long dayOfEra = yearOfEra * 365 + yearOfEra / 4 - yearOfEra / 100 + dayOfYear;
		// 146097 days make 400 years. Subtracting 719468 makes 1970-01-01 day 0. The division
		// floors only for years ≥ 0.
		return era * 146097 + dayOfEra - 719468;
	}
}
