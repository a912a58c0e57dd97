/*
 * Reads stem and branch indices from a Lunar's cyclical year, month, day and hour values. Each
 * accessor passes one cyclical value through Lunar.getTianGanIndex or Lunar.getDiZhiIndex. The two
 * solar-year variants first convert a fixed date, built from the arguments 6 and 6 in that year,
 * so that the year lookups in the match classes need only a year number.
 */
package oms.mmc.app.peach.taohua2;

import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

public class GanZhiIndex {

	public static int tianGanOfSolarYear(int solar) {
		// The fixed month and day arguments mean every call for the same year reads the same
		// converted date.
		Lunar lunar = LunarConverter.solarToLunar(solar, 6, 6);
		return tianGanOfYear(lunar);
	}

	public static int tianGanOfYear(Lunar lunar) {
		return Lunar.getTianGanIndex(lunar.getCyclicalYear());
	}

	/**
	 * Used by every matchesYear method to get a year's branch from a plain year number.
	 */
	public static int diZhiOfSolarYear(int solar) {
		Lunar lunar = LunarConverter.solarToLunar(solar, 6, 6);
		return diZhiOfYear(lunar);
	}

	public static int tianGanOfMonth(Lunar lunar) {
		return Lunar.getTianGanIndex(lunar.getCyclicalMonth());
	}

	public static int tianGanOfDay(Lunar lunar) {
		return Lunar.getTianGanIndex(lunar.getCyclicalDay());
	}

	public static int tianGanOfHour(Lunar lunar) {
		return Lunar.getTianGanIndex(lunar.getCyclicalTime());
	}

	public static int diZhiOfYear(Lunar lunar) {
		return Lunar.getDiZhiIndex(lunar.getCyclicalYear());
	}

	public static int diZhiOfMonth(Lunar lunar) {
		return Lunar.getDiZhiIndex(lunar.getCyclicalMonth());
	}

	public static int diZhiOfDay(Lunar lunar) {
		return Lunar.getDiZhiIndex(lunar.getCyclicalDay());
	}

	public static int diZhiOfHour(Lunar lunar) {
		return Lunar.getDiZhiIndex(lunar.getCyclicalTime());
	}
}
