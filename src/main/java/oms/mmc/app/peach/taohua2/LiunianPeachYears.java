/*
 * Looks up the liunian taohua text for a birth chart. liunianArrayId picks a string array by the
 * chart's animal index, and liunianTaohuaYearMessage searches that array for an entry keyed by the
 * solar birth year. If no entry matches, it falls back to the array's last entry.
 */
package oms.mmc.app.peach.taohua2;

import android.content.Context;
import android.content.res.Resources;

import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.numerology.Lunar;

public class LiunianPeachYears {

	/**
	 * Builds a resource name such as "peach_3_liunian_taohua" for index 3. getIdentifier returns 0
	 * when no such array exists, and the peach_0 array is used in that case.
	 */
	private static int liunianArrayId(Context context, int birthYearIndex) {
		String prefix = "peach_";
		String suffix = "_liunian_taohua";
		String resName = prefix + birthYearIndex + suffix;
		Resources resources = context.getResources();
		int resId = resources.getIdentifier(resName, "array", context.getPackageName());

		if (resId == 0) {
			resId = R.array.peach_0_liunian_taohua;
		}
		return resId;
	}

	public static String liunianTaohuaYearMessage(Context context, Lunar birthday) {

		// The animal is that of the birth chart's year, as shown on the chart; the entries are
		// keyed by the solar birth year.
		int animalIndex = birthday.getAnimal();
		int array_id = liunianArrayId(context, animalIndex);

		int birthYear = birthday.getSolarYear();

		String liunianTaohuaStr = "";
		String[] liunianTaohuaArray = context.getResources().getStringArray(array_id);
		// Every entry except the last is read as "year#text". The loop stops before the last
		// entry, which serves as the default text. A non-numeric year part makes Integer.valueOf
		// throw NumberFormatException.
		for (int i = 0; i < liunianTaohuaArray.length - 1; i++) {
			String[] liunianTaohuaYearStr = liunianTaohuaArray[i].split("#");
			int tmpYear = Integer.valueOf(liunianTaohuaYearStr[0]);
			if (tmpYear == birthYear) {
				liunianTaohuaStr = liunianTaohuaYearStr[1];
				return liunianTaohuaStr;
			}
		}
		liunianTaohuaStr = liunianTaohuaArray[liunianTaohuaArray.length - 1];
		return liunianTaohuaStr;
	}
}
