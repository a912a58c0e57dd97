/*
 * Uses the day's heavenly stem to choose a target earthly branch. matchCount counts how many of
 * the year, month, day and hour branches equal it, from 0 to 4. matchesYear tests one solar year's
 * branch against that target, and matchingYears scans 2015 through 2050 for matches.
 */
package oms.mmc.app.peach.taohua2;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.numerology.Lunar;

public class DayStemMatch {

	/**
	 * Ten entries, one per day stem, each a branch index. For example, stem 5 gives branch 4 and
	 * stem 7 gives branch 10.
	 */
	public static int[] stemTargets = { 6, 8, 6, 8, 6, 4, 9, 10, 0, 8 };

	public static int matchCount(Lunar lunar) {
		int cnt = 0;
		int tianGan = GanZhiIndex.tianGanOfDay(lunar);
		int yearBranch = GanZhiIndex.diZhiOfYear(lunar);
		int monthBranch = GanZhiIndex.diZhiOfMonth(lunar);
		int dayBranch = GanZhiIndex.diZhiOfDay(lunar);
		int hourBranch = GanZhiIndex.diZhiOfHour(lunar);

		int target = stemTargets[tianGan];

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

	public static boolean matchesYear(Lunar lunar, int solarYear) {
		int tianGan = GanZhiIndex.tianGanOfDay(lunar);
		int target = stemTargets[tianGan];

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
