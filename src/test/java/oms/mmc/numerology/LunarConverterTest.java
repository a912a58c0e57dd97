/*
 * Checks LunarConverter's month tables and conversions against lunar 2014, which has a leap ninth
 * month, and 2015, which has none. A leap month is addressed as its number plus 12, so 21 is the
 * leap ninth. One test walks every day of lunar 2014 in order, checking that the solar dates run
 * on without gaps and convert back. Plain JUnit, with no Android runner.
 */
package oms.mmc.numerology;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class LunarConverterTest {

	/**
	 * clear() zeroes the time fields, so only the date is set; the 1-based month is shifted to
	 * Calendar's zero-based one.
	 */
	private static Calendar date(int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month - 1, day);
		return calendar;
	}

	@Test
	public void leapYearMonthLengths() {
		// Lunar 2014: 闰九月 of 29 days after a 30-day 九月; 384 days in all. 2015 has no leap month.
		assertEquals(9, LunarConverter.getLeapMonth(2014));
		assertEquals(29, LunarConverter.getLeapMonthDays(2014));
		assertEquals(30, LunarConverter.getMonthDays(2014, 9));
		// getMonthDays returns -1 for the leap number 21; leap lengths come from getLeapMonthDays.
		assertEquals(-1, LunarConverter.getMonthDays(2014, 21));
		assertEquals(0, LunarConverter.getLeapMonth(2015));
		assertEquals(0, LunarConverter.getLeapMonthDays(2015));
		// calendarDiff counts whole days: 384 days from one lunar new year to the next.
		assertEquals(384, LunarConverter.calendarDiff(LunarConverter.lunarToSolar(2014, 1, 1), LunarConverter.lunarToSolar(2015, 1, 1)));
	}

	@Test
	public void lunarToSolarRoundTripsThroughALeapYear() {
		// The leap ninth month starts on 2014-10-24, one solar month after the regular ninth,
		// which starts on 9-24.
		assertEquals(date(2014, 10, 24).getTimeInMillis(), LunarConverter.lunarToSolar(2014, 9 + 12, 1).getTimeInMillis());
		assertEquals(date(2014, 9, 24).getTimeInMillis(), LunarConverter.lunarToSolar(2014, 9, 1).getTimeInMillis());

		// Every day of lunar 2014 in order (the leap month as 9 + 12) maps to consecutive solar days and back.
		Calendar expected = date(2014, 1, 31);
		// 21 sits right after 9, where the leap month falls in the year.
		int[] months = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 21, 10, 11, 12 };
		for (int month : months) {
			// Leap-month length comes from getLeapMonthDays, and every other month's from
			// getMonthDays.
			int days = month > 12 ? LunarConverter.getLeapMonthDays(2014) : LunarConverter.getMonthDays(2014, month);
			for (int day = 1; day <= days; day++) {
				Calendar solar = LunarConverter.lunarToSolar(2014, month, day);
				assertEquals(expected.getTimeInMillis(), solar.getTimeInMillis());
				Lunar lunar = LunarConverter.solarToLunar(solar);
				// solarToLunar reports a leap month by its plain number, 9, not 21.
				assertEquals(month > 12 ? month - 12 : month, lunar.getLunarMonth());
				assertEquals(day, lunar.getLunarDay());
				expected.add(Calendar.DATE, 1);
			}
		}
		// 2014-01-31 plus 384 days is 2015-02-19, the next lunar new year.
		assertEquals(date(2015, 2, 19).getTimeInMillis(), expected.getTimeInMillis());
	}

	@Test
	public void normalizeAndCalendarDiff() {
		Calendar from = date(2015, 2, 4);
		from.set(Calendar.HOUR_OF_DAY, 23);
		from.set(Calendar.MINUTE, 59);
		// normalize drops the time of day in place, leaving midnight of the same date.
		LunarConverter.normalize(from);
		assertEquals(date(2015, 2, 4).getTimeInMillis(), from.getTimeInMillis());
		// 2015-02-04 to 2015-03-06 is 24 days of February plus 6 of March, 30 in all; swapping the
		// arguments gives -30.
		assertEquals(30, LunarConverter.calendarDiff(from, date(2015, 3, 6)));
		assertEquals(-30, LunarConverter.calendarDiff(date(2015, 3, 6), from));
	}
}
