/*
 * Checks whether the hour's earthly branch equals the target chosen by the day's branch, so
 * matchCount returns 0 or 1. matchesYear applies the same target to one solar year's branch, and
 * matchingYears lists the matching years from 2015 to 2050 inclusive.
 */
package oms.mmc.app.peach.taohua2;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.numerology.Lunar;

public class DayBranchSingle {

	/**
	 * Day branch 0 to 11 maps to 9, 6, 3, 0 repeating; day branch 2 gives target 3.
	 */
	public static int[] dayBranchTargetsSingle = { 9, 6, 3, 0, 9, 6, 3, 0, 9, 6, 3, 0 };

	public static int matchCount(Lunar lunar) {
		int cnt = 0;
		int dayBranch = GanZhiIndex.diZhiOfDay(lunar);
		int hourBranch = GanZhiIndex.diZhiOfHour(lunar);
		if (hourBranch == dayBranchTargetsSingle[dayBranch]) {
			cnt++;
		}
		return cnt;
	}

	public static boolean matchesYear(Lunar lunar, int solarYear) {
		int dayBranch = GanZhiIndex.diZhiOfDay(lunar);
		int target = dayBranchTargetsSingle[dayBranch];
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
