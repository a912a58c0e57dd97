package oms.mmc.app.peach.taohua2;

import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

public class GanZhiIndex {

	public static int tianGanOfSolarYear(int solar) {
		// June 6 is used so the date falls well inside the lunar year and the year pillar is that
		// of the given solar year, not the one before.
		Lunar lunar = LunarConverter.solarToLunar(solar, 6, 6);
		return tianGanOfYear(lunar);
	}

	public static int tianGanOfYear(Lunar lunar) {
		// The cyclical index is reduced to a stem index; callers use this as an array index and
		// rely on it lying in 0..9.
		int tianGan = Lunar.getTianGanIndex(lunar.getCyclicalYear());
		return tianGan;
	}

	public static int diZhiOfSolarYear(int solar) {
		Lunar lunar = LunarConverter.solarToLunar(solar, 6, 6);
		return diZhiOfYear(lunar);
	}

	public static int tianGanOfMonth(Lunar lunar) {
		int tianGan = Lunar.getTianGanIndex(lunar.getCyclicalMonth());
		return tianGan;
	}

	public static int tianGanOfDay(Lunar lunar) {
		int tianGan = Lunar.getTianGanIndex(lunar.getCyclicalDay());
		return tianGan;
	}

	public static int tianGanOfHour(Lunar lunar) {
		int tianGan = Lunar.getTianGanIndex(lunar.getCyclicalTime());
		return tianGan;
	}

	public static int diZhiOfYear(Lunar lunar) {
		// Reduced to a branch index 0..11; the match tables are indexed by this value.
		int diZhi = Lunar.getDiZhiIndex(lunar.getCyclicalYear());
		return diZhi;
	}

	public static int diZhiOfMonth(Lunar lunar) {
		int diZhi = Lunar.getDiZhiIndex(lunar.getCyclicalMonth());
		return diZhi;
	}

	public static int diZhiOfDay(Lunar lunar) {
		int diZhi = Lunar.getDiZhiIndex(lunar.getCyclicalDay());
		return diZhi;
	}

	public static int diZhiOfHour(Lunar lunar) {
		int diZhi = Lunar.getDiZhiIndex(lunar.getCyclicalTime());
		return diZhi;
	}
}
