/*
 * Picks a target branch from the day's earthly branch and counts only the year and month branches
 * that equal it, for a result from 0 to 2. matchesYear compares one solar year's branch with the
 * same target, and matchingYears gathers the matches for the years 2015 through 2050.
 */
package oms.mmc.app.peach.taohua2;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.numerology.Lunar;

public class DayBranchMatch {

	/**
	 * Day branch 0 to 11 maps to 9, 6, 3, 0 repeating; for example, day branch 5 gives target 6.
	 */
	public static int[] dayBranchTargets = { 9, 6, 3, 0, 9, 6, 3, 0, 9, 6, 3, 0 };

	public static int matchCount(Lunar lunar) {
		int cnt = 0;
		int yearBranch = GanZhiIndex.diZhiOfYear(lunar);
		int monthBranch = GanZhiIndex.diZhiOfMonth(lunar);
		int dayBranch = GanZhiIndex.diZhiOfDay(lunar);
		int target = dayBranchTargets[dayBranch];
		if (yearBranch == target) {
			cnt++;
		}
		if (monthBranch == target) {
			cnt++;
		}
		return cnt;
	}

	public static boolean matchesYear(Lunar lunar, int solarYear) {
		int dayBranch = GanZhiIndex.diZhiOfDay(lunar);
		int target = dayBranchTargets[dayBranch];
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
