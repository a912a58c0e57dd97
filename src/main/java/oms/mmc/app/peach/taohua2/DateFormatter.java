/*
 * Builds display strings for today's date and for given times from resource suffixes, and picks
 * today's yi and ji texts. The Lunar from LunarConverter.solarToLunar supplies the cyclical
 * indices and solar-term times. solarTermMonthIndex turns today into an index, and yiTodayText and
 * jiTodayText read the even and odd slots of one resource array at that index. No state is kept
 * between calls.
 */
package oms.mmc.app.peach.taohua2;

import android.content.Context;

import java.util.Calendar;

import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

public class DateFormatter {

	/**
	 * Counts from the solar term with index 2 to today, then subtracts a month offset built from
	 * today's solar month and from whether the day is past that month's term. The reference term
	 * is taken from the current solar year once isOverSpring holds, and from the year before
	 * otherwise.
	 */
	private static int solarTermMonthIndex(Calendar today) {
		Lunar lunar = LunarConverter.solarToLunar(today);

		long mangzhong;
		if (lunar.isOverSpring()) {
			mangzhong = Lunar.getSolarTermTimeInMillis(lunar.getSolarYear(), 2);
		} else {
			mangzhong = Lunar.getSolarTermTimeInMillis(lunar.getSolarYear() - 1, 2);
		}
		Calendar mangzhongCal = Calendar.getInstance();
		mangzhongCal.setTimeInMillis(mangzhong);
		LunarConverter.normalize(mangzhongCal);

		Calendar todaySolarDate = Calendar.getInstance();
		todaySolarDate.set(lunar.getSolarYear(), lunar.getSolarMonth(), lunar.getSolarDay());
		LunarConverter.normalize(todaySolarDate);

		int delta = (int) LunarConverter.calendarDiff(mangzhongCal, todaySolarDate);

		// The solar month is used as a 0-to-11 Calendar month, as in the set call above, so month
		// m maps to term index 2m. Only the term's day of month is kept for the comparison below.
		long solarTermTime = Lunar.getSolarTermTimeInMillis(lunar.getSolarYear(), lunar.getSolarMonth() * 2);
		Calendar solarTermCal = Calendar.getInstance();
		solarTermCal.setTimeInMillis(solarTermTime);
		int solarTermDay = solarTermCal.get(Calendar.DATE);

		long nextSolarTermTime = Lunar.getSolarTermTimeInMillis(lunar.getSolarYear(), lunar.getSolarMonth() * 2 + 1);
		Calendar nextSolarTermCal = Calendar.getInstance();
		nextSolarTermCal.setTimeInMillis(nextSolarTermTime);
		int nextSolarTermDay = nextSolarTermCal.get(Calendar.DATE);

		// Worked case: solar month 0 gives monthVal -1, wrapped to 11, so offsetMonth is 11 on or
		// before the term day and 12 after it. Month 5 gives 4 or 5.
		int offsetMonth = 0;
		if (lunar.getSolarDay() <= solarTermDay) {
			int monthVal = lunar.getSolarMonth() - 1;
			if (monthVal < 0) {
				monthVal += 12;
			}
			offsetMonth = 0 + monthVal;
		} else {
			int monthVal = lunar.getSolarMonth() - 1;
			if (monthVal < 0) {
				monthVal += 12;
			}
			offsetMonth = 0 + monthVal + 1;
		}

		// Java's % keeps the sign of its left operand, so realDelta lies between -11 and 11.
		int realDelta = delta - offsetMonth;
		realDelta %= 12;

		return realDelta;
	}

	/**
	 * Joins today's year, month and day cyclical strings with spaces, each followed by its nian,
	 * yue or ri suffix.
	 */
	public static String cyclicalDateString(Context context) {
		Calendar today = Calendar.getInstance();
		Lunar now = LunarConverter.solarToLunar(today);
		int index = now.getCyclicalYear();
		String nianganzhi = Lunar.getCyclicalString(context, index) + context.getString(R.string.peach_nian);
		index = now.getCyclicalMonth();
		String yueganzhi = Lunar.getCyclicalString(context, index) + context.getString(R.string.peach_yue);
		index = now.getCyclicalDay();
		String rigzhi = Lunar.getCyclicalString(context, index) + context.getString(R.string.peach_ri);

		return String.format("%s %s %s", nianganzhi, yueganzhi, rigzhi);
	}

	public static String formatTimeMillis(Context context, long time) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(time);
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH) + 1;
		int day = c.get(Calendar.DAY_OF_MONTH);
		int hour = c.get(Calendar.HOUR_OF_DAY);
		String yearStr = context.getString(R.string.peach_nian);
		String monthStr = context.getString(R.string.peach_yue);
		String dayStr = context.getString(R.string.peach_ri);
		String shiStr = context.getString(R.string.peach_shi);
		// The suffix strings become part of the format pattern, so they must hold no % sign.
		// Example: 2015-03-07 14:05 gives 2015, 3, 7, 14, each followed by its suffix. MONTH is
		// 0-based, hence the +1, and HOUR_OF_DAY runs 0 to 23.
		return String.format("%d" + yearStr + "%d" + monthStr + "%d" + dayStr + "%d" + shiStr, year, month, day, hour);
	}

	public static String lunarDateTimeString(Context context, Lunar lunar, int hourTime) {
		String year = Lunar.getLunarYearString(context, lunar) + context.getString(R.string.peach_nian);
		String month = Lunar.getLunarMonthString(context, lunar);
		String day = Lunar.getLunarDayString(context, lunar);
		String time = Lunar.getLunarTimeString(context, hourTime, true);

		return String.format("%s %s %s %s", year, month, day, time);
	}

	/**
	 * Puts the even-indexed characters on the first line and the odd-indexed ones on the second,
	 * so "ABCDEF" gives "ACE\nBDF". Any length other than 2, 4 or 6, including empty, returns "".
	 */
	public static String splitCharsWithNewlines(String s) {
		char[] chars = s.toCharArray();
		String result = "";
		if (s.length() == 6) {
			result += chars[0];
			result += chars[2];
			result += chars[4];
			result += "\n";
			result += chars[1];
			result += chars[3];
			result += chars[5];
		} else if (s.length() == 4) {
			result += chars[0];
			result += chars[2];
			result += "\n";
			result += chars[1];
			result += chars[3];
		} else if (s.length() == 2) {
			result += chars[0];
			result += "\n";
			result += chars[1];
		}
		return result;
	}

	public static String weekRangeString(Context context) {
		String year = context.getString(R.string.peach_nian);
		String month = context.getString(R.string.peach_yue);
		String day = context.getString(R.string.peach_ri);
		Calendar nowCal = Calendar.getInstance();
		int dayOfWeek = nowCal.get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK is 1 for Sunday, so stepping back dayOfWeek - 1 days lands on this week's
		// Sunday; a Wednesday (4) moves back 3 days. Adding 6 then reaches Saturday, and Calendar
		// rolls the month and year across boundaries.
		nowCal.add(Calendar.DATE, -(dayOfWeek - 1));
		int startYear = nowCal.get(Calendar.YEAR);
		String startDateStr = "" + startYear + year;
		int startMonth = nowCal.get(Calendar.MONTH) + 1;
		startDateStr += "" + startMonth + month;
		int startDay = nowCal.get(Calendar.DAY_OF_MONTH);
		startDateStr += "" + startDay + day;

		nowCal.add(Calendar.DATE, 6);
		int endYear = nowCal.get(Calendar.YEAR);
		String endDateStr = "" + endYear + year;
		int endMonth = nowCal.get(Calendar.MONTH) + 1;
		endDateStr += "" + endMonth + month;
		int endDay = nowCal.get(Calendar.DAY_OF_MONTH);
		endDateStr += "" + endDay + day;

		return String.format("%s-%s", startDateStr, endDateStr);
	}

	public static String yiTodayText(Context context) {

		Calendar today = Calendar.getInstance();

		int ji_index = DateFormatter.solarTermMonthIndex(today);
		// The array holds two entries per index: the yi text at 2 * index and the ji text at 2 *
		// index + 1, which jiTodayText reads.
		return context.getResources().getStringArray(R.array.peach_yi_ji_shixiang)[2 * ji_index];
	}

	public static String jiTodayText(Context context) {

		Calendar today = Calendar.getInstance();

		int ji_index = DateFormatter.solarTermMonthIndex(today);
		return context.getResources().getStringArray(R.array.peach_yi_ji_shixiang)[2 * ji_index + 1];
	}

}
