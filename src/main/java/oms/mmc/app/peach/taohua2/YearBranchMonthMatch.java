/*
 * Uses the year's earthly branch to choose a target branch and counts how many of the month, day
 * and hour branches equal it, from 0 to 3; the year branch itself is not compared. matchesYear
 * tests one solar year's branch against the target, and matchingYears collects the matches from
 * 2015 through 2050.
 */
package oms.mmc.app.peach.taohua2;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.numerology.Lunar;

public class YearBranchMonthMatch {

	/**
	 * Indexed by year branch; values repeat 9, 6, 3, 0, so year branch 7 gives target 0.
	 */
	public static int[] branchTargets = { 9, 6, 3, 0, 9, 6, 3, 0, 9, 6, 3, 0 };

	public static int matchCount(Lunar lunar) {
		int cnt = 0;
		int yearBranch = GanZhiIndex.diZhiOfYear(lunar);
		int monthBranch = GanZhiIndex.diZhiOfMonth(lunar);
		int dayBranch = GanZhiIndex.diZhiOfDay(lunar);
		int hourBranch = GanZhiIndex.diZhiOfHour(lunar);
		int target = branchTargets[yearBranch];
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
		int target = branchTargets[yearBranch];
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
