/*
 * Checks Lunar's texts and its four pillars (year, month, day and hour, each a cyclical
 * stem-branch pair) against known dates. The year pillar changes at 立春, the month pillar at each
 * month-opening term, and the 子 hour at 23:00 already takes the next day's stem. Solar term
 * instants are checked in GMT+8 to within a minute. The Robolectric application context supplies
 * the string resources the text methods read.
 */
package oms.mmc.numerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LunarTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Builds the Calendar in the default time zone from a 1-based month, then converts it.
	 */
	private static Lunar at(int year, int month, int day, int hour, int minute) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month - 1, day, hour, minute);
		return LunarConverter.solarToLunar(calendar);
	}

	/**
	 * Joins the year, month, day and hour pillars in that order.
	 */
	private String pillars(Lunar lunar) {
		return Lunar.getCyclicalString(context, lunar.getCyclicalYear()) + Lunar.getCyclicalString(context, lunar.getCyclicalMonth())
				+ Lunar.getCyclicalString(context, lunar.getCyclicalDay()) + Lunar.getCyclicalString(context, lunar.getCyclicalTime());
	}

	@Test
	public void lunarDatesAndTheirTexts() {
		// This overload takes year, 1-based month and day directly.
		Lunar newYear = LunarConverter.solarToLunar(2015, 2, 19);
		assertEquals(2015, newYear.getLunarYear());
		assertEquals("乙未 正月 初一", Lunar.getLunarYearString(context, newYear) + " " + Lunar.getLunarMonthString(context, newYear)
				+ " " + Lunar.getLunarDayString(context, newYear));

		Lunar leap = LunarConverter.solarToLunar(2014, 10, 24);
		assertEquals(9, leap.getLunarMonth());
		assertEquals(1, leap.getLunarDay());
		// The month text of a leap month carries the 闰 prefix, while getLunarMonth gives the plain
		// 9.
		assertEquals("闰九月", Lunar.getLunarMonthString(context, leap));
	}

	@Test
	public void yearPillarChangesAtLichun() {
		// 2000-01-01: day 戊午, still 己卯 year and 丙子 month before 立春.
		Lunar y2k = at(2000, 1, 1, 12, 0);
		assertEquals("己卯丙子戊午戊午", pillars(y2k));
		// 2000-01-01 falls before 立春, so the year pillar is still 己卯.
		assertFalse(y2k.isOverSpring());
		// The five-element text follows the day stem 戊.
		assertEquals("戊土", Lunar.getRiganWuxingFromLunar(context, y2k));

		Lunar before = at(2015, 2, 3, 12, 0);
		Lunar after = at(2015, 2, 5, 12, 0);
		// 2015-02-03 and 02-05 fall on either side of 立春 (02-04 11:58 in solarTermTimes), so both
		// the year pillar and the animal change.
		assertEquals("甲午", Lunar.getCyclicalString(context, before.getCyclicalYear()));
		assertEquals("乙未", Lunar.getCyclicalString(context, after.getCyclicalYear()));
		assertFalse(before.isOverSpring());
		assertTrue(after.isOverSpring());
		assertEquals("羊", Lunar.getAnimal(context, after.getAnimal()));
		assertEquals("马", Lunar.getAnimal(context, before.getAnimal()));
	}

	@Test
	public void monthPillarChangesAtEachJie() {
		// 惊蛰 2015 falls at 05:56 China time: 戊寅 month before, 己卯 after.
		assertEquals("戊寅", Lunar.getCyclicalString(context, at(2015, 3, 6, 5, 50).getCyclicalMonth()));
		// The two times fall ten minutes on either side of 惊蛰 at 05:56.
		assertEquals("己卯", Lunar.getCyclicalString(context, at(2015, 3, 6, 6, 0).getCyclicalMonth()));
		// 小寒 2015 (00:21 on Jan 6) opens the 丑 month of the 甲午 year.
		assertEquals("丙子", Lunar.getCyclicalString(context, at(2015, 1, 6, 0, 10).getCyclicalMonth()));
		// Ten minutes before 小寒 at 00:21 the month is still 丙子; at 00:30 it is 丁丑.
		assertEquals("丁丑", Lunar.getCyclicalString(context, at(2015, 1, 6, 0, 30).getCyclicalMonth()));
	}

	@Test
	public void hourPillarAndSlots() {
		// 23:30 is 子 with the next day's stem (己未 day gives 甲子); 00:30 the same day's (戊午 gives 壬子).
		Lunar late = at(2000, 1, 1, 23, 30);
		// Branch index 0 is 子.
		assertEquals(0, Lunar.getDiZhiIndex(late.getCyclicalTime()));
		// At 23:30 the day pillar stays 戊午, but the hour stem already follows the next day's 己.
		assertEquals("戊午甲子", Lunar.getCyclicalString(context, late.getCyclicalDay()) + Lunar.getCyclicalString(context, late.getCyclicalTime()));
		assertEquals("壬子", Lunar.getCyclicalString(context, at(2000, 1, 1, 0, 30).getCyclicalTime()));
		assertEquals("丙辰", Lunar.getCyclicalString(context, at(2000, 1, 1, 8, 0).getCyclicalTime()));

		// Slot 12 gives 子时 and slot 11 gives 亥时; false leaves out the 时 suffix, giving the bare
		// branch.
		assertEquals("子时", Lunar.getLunarTimeString(context, 12, true));
		assertEquals("亥时", Lunar.getLunarTimeString(context, 11, true));
		assertEquals("丑", Lunar.getLunarTimeString(context, 1, false));
	}

	@Test
	public void solarTermTimes() {
		Calendar china = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		china.clear();
		china.set(2015, Calendar.JANUARY, 6, 0, 20, 32);
		// Term index 0 is 小寒 in early January, 2 is 立春, and 23 is the previous December's 冬至;
		// 60000 ms is the one-minute tolerance.
		assertEquals(china.getTimeInMillis(), Lunar.getSolarTermTimeInMillis(2015, 0), 60000);
		china.set(2015, Calendar.FEBRUARY, 4, 11, 58, 27);
		assertEquals(china.getTimeInMillis(), Lunar.getSolarTermTimeInMillis(2015, 2), 60000);
		china.set(2014, Calendar.DECEMBER, 22, 7, 3, 0);
		assertEquals(china.getTimeInMillis(), Lunar.getSolarTermTimeInMillis(2014, 23), 60000);
	}
}
