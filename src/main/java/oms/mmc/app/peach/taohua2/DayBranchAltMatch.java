/*
 * Uses the day's earthly branch to pick a target branch from a 12-entry table. matchCount counts
 * how many of the year, month and hour branches equal that target, leaving out the day branch.
 * matchesYear tests one solar year's branch against it, and matchingYears collects the matching
 * years from 2015 to 2050 inclusive.
 */
package oms.mmc.app.peach.taohua2;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.numerology.Lunar;

public class DayBranchAltMatch {

	/**
	 * Indexed by day branch 0 to 11; the values repeat 9, 6, 3, 0, so the target depends only on
	 * the day branch modulo 4.
	 */
	public static int[] dayBranchTargetsAlt = { 9, 6, 3, 0, 9, 6, 3, 0, 9, 6, 3, 0 };

	public static int matchCount(Lunar lunar) {
		int cnt = 0;

		int yearBranch = GanZhiIndex.diZhiOfYear(lunar);
		int monthBranch = GanZhiIndex.diZhiOfMonth(lunar);
		int dayBranch = GanZhiIndex.diZhiOfDay(lunar);
		int hourBranch = GanZhiIndex.diZhiOfHour(lunar);

		int target = dayBranchTargetsAlt[dayBranch];
		if (yearBranch == target) {
			cnt++;
		}
		if (monthBranch == target) {
			cnt++;
		}
		if (hourBranch == target) {
			cnt++;
		}

		// Result ranges from 0 to 3.
		return cnt;
	}

	public static boolean matchesYear(Lunar lunar, int solarYear) {
		int dayBranch = GanZhiIndex.diZhiOfDay(lunar);
		int target = dayBranchTargetsAlt[dayBranch];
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
