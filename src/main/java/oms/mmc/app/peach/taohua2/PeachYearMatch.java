/*
 * Uses the year's earthly branch to choose a target branch. matchCount counts how many of the four
 * pillars' branches equal that target, from 0 to 4. matchesYear compares one solar year's branch
 * with the same target, and matchingYears lists every match from 2015 to 2050.
 */
package oms.mmc.app.peach.taohua2;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.numerology.Lunar;

public class PeachYearMatch {
	/**
	 * Maps year branch b to (3 - b) mod 12. For example, 0 gives 3 and 4 gives 11.
	 */
	public static int[] branchOrder = { 3, 2, 1, 0, 11, 10, 9, 8, 7, 6, 5, 4 };

	public static int matchCount(Lunar lunar) {
		int cnt = 0;
		int yearBranch = GanZhiIndex.diZhiOfYear(lunar);
		int monthBranch = GanZhiIndex.diZhiOfMonth(lunar);
		int dayBranch = GanZhiIndex.diZhiOfDay(lunar);
		int hourBranch = GanZhiIndex.diZhiOfHour(lunar);

		int target = branchOrder[yearBranch];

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
		int yearBranch = GanZhiIndex.diZhiOfYear(lunar);
		int target = branchOrder[yearBranch];

		int diZhi = GanZhiIndex.diZhiOfSolarYear(solarYear);
		if (diZhi != target) {
			return false;
		}
		return true;
	}

	/**
	 * The upper bound is exclusive, so 2050 is the last year tested.
	 */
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
