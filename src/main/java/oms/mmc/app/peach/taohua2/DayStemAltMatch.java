/*
 * Uses the day's heavenly stem to choose a target earthly branch. matchCount counts how many of
 * the four pillars' branches, including the day's own, equal that target, giving 0 to 4.
 * matchesYear checks one solar year's branch against the target, and matchingYears gathers the
 * matches over 2015 to 2050.
 */
package oms.mmc.app.peach.taohua2;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.numerology.Lunar;

public class DayStemAltMatch {

	/**
	 * Indexed by day stem 0 to 9, so it must keep ten entries; each value is a branch index 0 to
	 * 11. For example, stem 3 maps to branch 8.
	 */
	public static int[] stemTargetsAlt = { 0, 5, 3, 8, 3, 8, 6, 11, 9, 3 };

	public static int matchCount(Lunar lunar) {
		int cnt = 0;
		int tianGan = GanZhiIndex.tianGanOfDay(lunar);
		int yearBranch = GanZhiIndex.diZhiOfYear(lunar);
		int monthBranch = GanZhiIndex.diZhiOfMonth(lunar);
		int dayBranch = GanZhiIndex.diZhiOfDay(lunar);
		int hourBranch = GanZhiIndex.diZhiOfHour(lunar);

		int target = stemTargetsAlt[tianGan];

		if (yearBranch == target) {
			cnt++;
		}
		if (monthBranch == target) {
			cnt++;
		}
		if (dayBranch == target) {
			cnt++;
		}
		if (hourBranch == target) {
			cnt++;
		}

		return cnt;
	}

	/**
	 * Depends only on the day stem of the chart and the branch of the given year.
	 */
	public static boolean matchesYear(Lunar lunar, int solarYear) {
		int tianGan = GanZhiIndex.tianGanOfDay(lunar);
		int target = stemTargetsAlt[tianGan];
		int diZhi = GanZhiIndex.diZhiOfSolarYear(solarYear);
		if (diZhi != target) {
			return false;
		}
		return true;
	}

	public static List<Integer> matchingYears(Lunar lunar) {
		List<Integer> years = new ArrayList<Integer>();
		for (int i = 2015; i < 2051; ++i) {
			if (matchesYear(lunar, i)) {
				years.add(i);
			}
		}
		return years;
	}

}
