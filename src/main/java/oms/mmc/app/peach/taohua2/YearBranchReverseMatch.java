/*
 * Uses the year's earthly branch to choose a target branch through reverseBranchOrder. matchCount
 * counts matches among all four pillars' branches, from 0 to 4. matchesYear checks one solar
 * year's branch against the target, and matchingYears lists the matching years from 2015 through
 * 2050.
 */
package oms.mmc.app.peach.taohua2;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.numerology.Lunar;

public class YearBranchReverseMatch {
	/**
	 * Maps year branch b to (9 - b) mod 12. For example, 0 gives 9, 9 gives 0 and 10 gives 11.
	 */
	public static int[] reverseBranchOrder = { 9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 11, 10 };

	public static int matchCount(Lunar lunar) {
		int cnt = 0;
		int yearBranch = GanZhiIndex.diZhiOfYear(lunar);
		int monthBranch = GanZhiIndex.diZhiOfMonth(lunar);
		int dayBranch = GanZhiIndex.diZhiOfDay(lunar);
		int hourBranch = GanZhiIndex.diZhiOfHour(lunar);

		int target = reverseBranchOrder[yearBranch];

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
		int target = reverseBranchOrder[yearBranch];

		int diZhi = GanZhiIndex.diZhiOfSolarYear(solarYear);
		if (diZhi != target) {
			return false;
		}
		return true;
	}

	/**
	 * Each candidate year is converted afresh through diZhiOfSolarYear, so the loop makes 36
	 * conversions.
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
