/*
 * Uses the day's heavenly stem and a gender code to choose a pair of target stems.
 * countStemMatches counts year, month and hour stems that equal either value. matchesStemPair
 * tests one solar year's stem, and listStemPairYears collects the matching years from 2015 to
 * 2050. Gender 1 reads stemPairs and gender 0 reads alternatePairs.
 */
package oms.mmc.app.peach.taohua2;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.numerology.Lunar;

public class StemPairMatch {

	/**
	 * Stem s maps to {2k, 2k + 1} with k = (s / 2 + 2) % 5. In alternatePairs k = (s / 2 + 3) % 5,
	 * so stem 3 gives {6, 7} here and {8, 9} there.
	 */
	public static int[][] stemPairs = { { 4, 5 }, { 4, 5 }, { 6, 7 }, { 6, 7 }, { 8, 9 }, { 8, 9 }, { 0, 1 }, { 0, 1 }, { 2, 3 }, { 2, 3 } };
	public static int[][] alternatePairs = { { 6, 7 }, { 6, 7 }, { 8, 9 }, { 8, 9 }, { 0, 1 }, { 0, 1 }, { 2, 3 }, { 2, 3 }, { 4, 5 }, { 4, 5 } };

	public static int countStemMatches(Lunar lunar, int gender) {
		int cnt = 0;
		int yearStem = GanZhiIndex.tianGanOfYear(lunar);
		int monthStem = GanZhiIndex.tianGanOfMonth(lunar);
		int dayStem = GanZhiIndex.tianGanOfDay(lunar);
		int hourStem = GanZhiIndex.tianGanOfHour(lunar);
		int[] lookupList = new int[0];

		if (gender == 0) {
			lookupList = StemPairMatch.alternatePairs[dayStem];
		} else if (gender == 1) {
			lookupList = StemPairMatch.stemPairs[dayStem];
		}

		// Each stem is compared with both values; the two values differ, so a stem counts at most
		// once and the result runs from 0 to 3. A gender other than 0 or 1 leaves the list empty
		// and the count at 0.
		for (int i = 0; i < lookupList.length; ++i) {
			if (yearStem == lookupList[i]) {
				cnt++;
			}
			if (monthStem == lookupList[i]) {
				cnt++;
			}
			if (hourStem == lookupList[i]) {
				cnt++;
			}
		}
		return cnt;
	}

	public static boolean matchesStemPair(Lunar lunar, int solarYear, int gender) {
		int dayStem = GanZhiIndex.tianGanOfDay(lunar);
		int[] lookupList = new int[0];

		if (gender == 0) {
			lookupList = StemPairMatch.alternatePairs[dayStem];
		} else if (gender == 1) {
			lookupList = StemPairMatch.stemPairs[dayStem];
		}

		int yearStem = GanZhiIndex.tianGanOfSolarYear(solarYear);
		// Gender must be 0 or 1. Otherwise the list stays empty and reading lookupList[0] throws
		// ArrayIndexOutOfBoundsException.
		if (yearStem != lookupList[0] && yearStem != lookupList[1]) {
			return false;
		}
		return true;
	}

	public static List<Integer> listStemPairYears(Lunar lunar, int gender) {
		int dayStem = GanZhiIndex.tianGanOfDay(lunar);
		int[] lookupList = new int[0];

		if (gender == 0) {
			lookupList = StemPairMatch.alternatePairs[dayStem];
		} else if (gender == 1) {
			lookupList = StemPairMatch.stemPairs[dayStem];
		}

		List<Integer> years = new ArrayList<Integer>();
		// The pair is chosen once before the loop, and each year's stem is compared with both
		// values. Under the same gender rule, an empty list throws on the first year.
		for (int i = 2015; i < 2051; ++i) {
			int yearStem = GanZhiIndex.tianGanOfSolarYear(i);
			if (yearStem == lookupList[0] || yearStem == lookupList[1]) {
				years.add(i);
			}
		}
		return years;
	}
}
