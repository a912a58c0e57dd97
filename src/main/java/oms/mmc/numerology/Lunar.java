package oms.mmc.numerology;

import android.content.Context;

import java.util.Calendar;

import oms.mmc.R;

/**
 * One moment in the Chinese calendar: its Gregorian fields, its lunar date and its four pillars as
 * sexagenary indexes 0..59 (0 = 甲子, stem = index % 10, branch = index % 12). The year pillar
 * changes at 立春 and the month pillar at each 节; the moment's wall-clock time is read as China
 * time (UTC+8), whatever the device's zone. The hour 23:00-23:59 is 子 with the next day's hour
 * stem (五鼠遁), while the day pillar stays that of the date.
 */
public class Lunar {

	private static final long HOUR = 3600000L;
	private static final long DAY = 24 * HOUR;

	private final int solarYear;
	private final int solarMonth;
	private final int solarDay;
	private final int solarHour;
	private final int solarMinute;

	private final int lunarYear;
	private final int lunarMonth;
	private final int lunarDay;
	private final boolean leapMonth;

	private final int cyclicalYear;
	private final int cyclicalMonth;
	private final int cyclicalDay;
	private final int cyclicalTime;
	private final boolean overSpring;

	/**
	 * Fields are read in the calendar's own zone and taken as China time. Day pillar: 1900-01-02
	 * gives 11 (乙亥). Hour pillar: a 甲子 day (0) at 23:30 gives (0 + 12) % 60 = 12, which is 丙子, the
	 * 子 hour that belongs to the next day, 乙丑.
	 */
	Lunar(Calendar calendar, int lunarYear, int lunarMonth, int lunarDay, boolean leapMonth) {
		solarYear = calendar.get(Calendar.YEAR);
		solarMonth = calendar.get(Calendar.MONTH);
		solarDay = calendar.get(Calendar.DAY_OF_MONTH);
		solarHour = calendar.get(Calendar.HOUR_OF_DAY);
		solarMinute = calendar.get(Calendar.MINUTE);
		this.lunarYear = lunarYear;
		this.lunarMonth = lunarMonth;
		this.lunarDay = lunarDay;
		this.leapMonth = leapMonth;

		long day = LunarConverter.epochDay(solarYear, solarMonth + 1, solarDay);
		// Subtracting 8 hours turns the China wall-clock time into UTC epoch millis; 08:00 on a
		// date becomes that date's 00:00 UTC.
		long moment = day * DAY + ((solarHour * 60 + solarMinute) * 60 + calendar.get(Calendar.SECOND)) * 1000L - 8 * HOUR;

		// Compared in UTC millis with 立春 (term 2) of the same Gregorian year.
		overSpring = moment >= getSolarTermTimeInMillis(solarYear, 2);
		// Year 4 counts as 甲子, so 1984 after 立春 gives (1984 - 4) % 60 = 0. Before 立春 the previous
		// year is used.
		cyclicalYear = mod((overSpring ? solarYear : solarYear - 1) - 4, 60);

		// The 节 of solar month n is term 2n; before it the month of the previous 节 holds.
		int n = solarMonth;
		if (moment < getSolarTermTimeInMillis(solarYear, 2 * n)) {
			n--;
		}
		// Months since 寅: 立春 (n = 1) starts 寅, 小寒 (n = 0) 丑, 大雪 (n = 11 or -1) 子.
		int sinceYin = (n + 11) % 12;
		// 五虎遁: the stem of the 寅 month follows the year stem, and 甲 and 己 years start at 丙寅 (2).
		// An 乙 year in 寅 gives (1 × 12 + 2 + 0) % 60 = 14, which is 戊寅.
		cyclicalMonth = (getTianGanIndex(cyclicalYear) % 5 * 12 + 2 + sinceYin) % 60;

		// 1900-01-01 is 甲戌 (10).
		cyclicalDay = mod(day - LunarConverter.epochDay(1900, 1, 1) + 10, 60);
		// (hour + 1) / 2 is 12 at 23:00, which moves on to the next day's 子 hour.
		cyclicalTime = (cyclicalDay * 12 + (solarHour + 1) / 2) % 60;
	}

	/**
	 * Floor modulo, so the result is never negative for negative values: mod(-1, 60) = 59.
	 */
	private static int mod(long value, int base) {
		return (int) (((value % base) + base) % base);
	}

	public int getSolarYear() {
		return solarYear;
	}

	/** 0-based, as in Calendar. */
	public int getSolarMonth() {
		return solarMonth;
	}

	public int getSolarDay() {
		return solarDay;
	}

	public int getSolarHour() {
		return solarHour;
	}

	public int getSolarMinute() {
		return solarMinute;
	}

	public int getLunarYear() {
		return lunarYear;
	}

	/** 1..12; a leap month gives the number of the month it repeats. */
	public int getLunarMonth() {
		return lunarMonth;
	}

	public int getLunarDay() {
		return lunarDay;
	}

	/** True when the lunar month is the year's leap month. */
	public boolean isLeapMonth() {
		return leapMonth;
	}

	public int getCyclicalYear() {
		return cyclicalYear;
	}

	public int getCyclicalMonth() {
		return cyclicalMonth;
	}

	public int getCyclicalDay() {
		return cyclicalDay;
	}

	public int getCyclicalTime() {
		return cyclicalTime;
	}

	/** True on and after 立春 of the Gregorian year. */
	public boolean isOverSpring() {
		return overSpring;
	}

	/** Zodiac index 0..11 (0 = 鼠) of the year pillar. */
	public int getAnimal() {
		// Follows the year pillar, so the animal changes at 立春, not at 正月初一.
		return getDiZhiIndex(cyclicalYear);
	}

	public static int getTianGanIndex(int cyclical) {
		// Assumes a non-negative index; a negative one gives a negative result.
		return cyclical % 10;
	}

	public static int getDiZhiIndex(int cyclical) {
		return cyclical % 12;
	}

	public static String getCyclicalString(Context context, int cyclical) {
		String[] gan = context.getResources().getStringArray(R.array.oms_mmc_tian_gan);
		String[] zhi = context.getResources().getStringArray(R.array.oms_mmc_di_zhi);
		// cyclical indexes both arrays unchecked, so it must be 0..59.
		return gan[getTianGanIndex(cyclical)] + zhi[getDiZhiIndex(cyclical)];
	}

	public static String getAnimal(Context context, int animal) {
		return context.getResources().getStringArray(R.array.oms_mmc_animals)[animal];
	}

	/** Stem and element of the day pillar, e.g. 甲木. */
	public static String getRiganWuxingFromLunar(Context context, Lunar lunar) {
		return context.getResources().getStringArray(R.array.oms_mmc_rigan_wuxing)[getTianGanIndex(lunar.getCyclicalDay())];
	}

	/** 干支 of the lunar year (from 正月初一). */
	public static String getLunarYearString(Context context, Lunar lunar) {
		// Counted from 正月初一, unlike getCyclicalYear, which changes at 立春; the two differ between
		// those dates.
		return getCyclicalString(context, mod(lunar.getLunarYear() - 4, 60));
	}

	public static String getLunarMonthString(Context context, Lunar lunar) {
		int array = lunar.leapMonth ? R.array.oms_mmc_leap_month : R.array.oms_mmc_lunar_month;
		// A leap month takes its name from a separate array. Both arrays are indexed by month - 1.
		return context.getResources().getStringArray(array)[lunar.getLunarMonth() - 1];
	}

	public static String getLunarDayString(Context context, Lunar lunar) {
		return context.getResources().getStringArray(R.array.oms_mmc_lunar_day)[lunar.getLunarDay() - 1];
	}

	/**
	 * Name of the two-hour slot: 0 = 子 (00:00) .. 11 = 亥, 12 = 子 again (23:00). With withShi
	 * the name of the hour (子时), else the branch alone.
	 */
	public static String getLunarTimeString(Context context, int hourIndex, boolean withShi) {
		if (withShi) {
			return context.getResources().getStringArray(R.array.oms_mmc_time)[hourIndex];
		}
		// % 12 turns the late 子 slot 12 into the same branch as slot 0.
		return context.getResources().getStringArray(R.array.oms_mmc_di_zhi)[hourIndex % 12];
	}

	/**
	 * Epoch millis of a solar term of the Gregorian year: 0 = 小寒, 1 = 大寒, 2 = 立春 ... 23 = 冬至,
	 * i.e. the moment the sun's apparent longitude reaches 285° + 15° × term.
	 */
	public static long getSolarTermTimeInMillis(int year, int term) {
		// Term 2 (立春) gives 315°, and term 5 (春分) gives 0°.
		double target = (285 + 15 * term) % 360;
		// Julian ephemeris day, first guess from the mean length of a term.
		double jde = LunarConverter.epochDay(year, 1, 6) + 2440587.5 + 15.2184 * term;
		// The first guess starts from 6 January, near 小寒, and adds about 15.22 days per term.
		// 2440587.5 is the Julian day of 1970-01-01 00:00 UTC.
		for (int i = 0; i < 10; i++) {
			double diff = target - sunApparentLongitude(jde);
			// Wraps the difference into -180..180, so the 360°/0° crossing near 春分 cannot push the
			// guess a year off.
			diff -= 360 * Math.floor(diff / 360 + 0.5);
			// The sun moves about 360° in 365.2422 days, which converts degrees into days. The
			// loop stops after ten rounds or below 1e-7°.
			jde += diff * 365.2422 / 360;
			if (Math.abs(diff) < 1e-7) {
				break;
			}
		}
		// ΔT is taken at roughly the term's fraction of the year and turns ephemeris time into UT.
		double jd = jde - deltaT(year + (term + 0.5) / 24) / 86400;
		return Math.round((jd - 2440587.5) * DAY);
	}

	/**
	 * Earth's heliocentric longitude, VSOP87 series L0..L5 (Meeus, Astronomical Algorithms, table
	 * 32.A): rows of amplitude (1e-8 rad), phase, frequency per Julian millennium.
	 */
	private static final double[][] EARTH_L = {
			{ 175347046, 0, 0, 3341656, 4.6692568, 6283.07585, 34894, 4.6261, 12566.1517, 3497, 2.7441, 5753.3849,
					3418, 2.8289, 3.5231, 3136, 3.6277, 77713.7715, 2676, 4.4181, 7860.4194, 2343, 6.1352, 3930.2097,
					1324, 0.7425, 11506.7698, 1273, 2.0371, 529.691, 1199, 1.1096, 1577.3435, 990, 5.233, 5884.927,
					902, 2.045, 26.298, 857, 3.508, 398.149, 780, 1.179, 5223.694, 753, 2.533, 5507.553,
					505, 4.583, 18849.228, 492, 4.205, 775.523, 357, 2.92, 0.067, 317, 5.849, 11790.629,
					284, 1.899, 796.298, 271, 0.315, 10977.079, 243, 0.345, 5486.778, 206, 4.806, 2544.314,
					205, 1.869, 5573.143, 202, 2.458, 6069.777, 156, 0.833, 213.299, 132, 3.411, 2942.463,
					126, 1.083, 20.775, 115, 0.645, 0.98, 103, 0.636, 4694.003, 102, 0.976, 15720.839,
					102, 4.267, 7.114, 99, 6.21, 2146.17, 98, 0.68, 155.42, 86, 5.98, 161000.69,
					85, 1.3, 6275.96, 85, 3.67, 71430.7, 80, 1.81, 17260.15, 79, 3.04, 12036.46,
					75, 1.76, 5088.63, 74, 3.5, 3154.69, 74, 4.68, 801.82, 70, 0.83, 9437.76,
					62, 3.98, 8827.39, 61, 1.82, 7084.9, 57, 2.78, 6286.6, 56, 4.39, 14143.5,
					56, 3.47, 6279.55, 52, 0.19, 12139.55, 52, 1.33, 1748.02, 51, 0.28, 5856.48,
					49, 0.49, 1194.45, 41, 5.37, 8429.24, 41, 2.4, 19651.05, 39, 6.17, 10447.39,
					37, 6.04, 10213.29, 37, 2.57, 1059.38, 36, 1.71, 2352.87, 36, 1.78, 6812.77,
					33, 0.59, 17789.85, 30, 0.44, 83996.85, 30, 2.74, 1349.87, 25, 3.16, 4690.48 },
			{ 628331966747.0, 0, 0, 206059, 2.678235, 6283.07585, 4303, 2.6351, 12566.1517, 425, 1.59, 3.523,
					119, 5.796, 26.298, 109, 2.966, 1577.344, 93, 2.59, 18849.23, 72, 1.14, 529.69,
					68, 1.87, 398.15, 67, 4.41, 5507.55, 59, 2.89, 5223.69, 56, 2.17, 155.42,
					45, 0.4, 796.3, 36, 0.47, 775.52, 29, 2.65, 7.11, 21, 5.34, 0.98,
					19, 1.85, 5486.78, 19, 4.97, 213.3, 17, 2.99, 6275.96, 16, 0.03, 2544.31,
					16, 1.43, 2146.17, 15, 1.21, 10977.08, 12, 2.83, 1748.02, 12, 3.26, 5088.63,
					12, 5.27, 1194.45, 12, 2.08, 4694.0, 11, 0.77, 553.57, 10, 1.3, 6286.6,
					10, 4.24, 1349.87, 9, 2.7, 242.73, 9, 5.64, 951.72, 8, 5.3, 2352.87,
					6, 2.65, 9437.76, 6, 4.67, 4690.48 },
			{ 52919, 0, 0, 8720, 1.0721, 6283.0758, 309, 0.867, 12566.152, 27, 0.05, 3.52,
					16, 5.19, 26.3, 16, 3.68, 155.42, 10, 0.76, 18849.23, 9, 2.06, 77713.77,
					7, 0.83, 775.52, 5, 4.66, 1577.34, 4, 1.03, 7.11, 4, 3.44, 5573.14,
					3, 5.14, 796.3, 3, 6.05, 5507.55, 3, 1.19, 242.73, 3, 6.12, 529.69,
					3, 0.31, 398.15, 3, 2.28, 553.57, 2, 4.38, 5223.69, 2, 3.75, 0.98 },
			{ 289, 5.844, 6283.076, 35, 0, 0, 17, 5.49, 12566.15, 3, 5.2, 155.42,
					1, 4.72, 3.52, 1, 5.3, 18849.23, 1, 5.97, 242.73 },
			{ 114, 3.142, 0, 8, 4.13, 6283.08, 1, 3.84, 12566.15 },
			{ 1, 3.14, 0 } };

	/** The sun's apparent geocentric longitude in degrees at a Julian ephemeris day. */
	private static double sunApparentLongitude(double jde) {
		// tau is Julian millennia from J2000.0 (JDE 2451545).
		double tau = (jde - 2451545) / 365250;
		double l = 0;
		double power = 1;
		for (double[] series : EARTH_L) {
			double sum = 0;
			for (int i = 0; i < series.length; i += 3) {
				sum += series[i] * Math.cos(series[i + 1] + series[i + 2] * tau);
			}
			// Series Ln is multiplied by tau to the power n.
			l += sum * power;
			power *= tau;
		}
		double t = tau * 10;
		// The sum is in 1e-8 radians. Adding 180° turns Earth's heliocentric longitude into the
		// sun's geocentric one.
		double longitude = Math.toDegrees(l / 1e8) + 180;
		// Nutation in longitude (Meeus 22), FK5 correction and aberration, in arcseconds.
		double omega = Math.toRadians(125.04452 - 1934.136261 * t);
		double sunMean = Math.toRadians(280.4665 + 36000.7698 * t);
		double moonMean = Math.toRadians(218.3165 + 481267.8813 * t);
		double nutation = -17.20 * Math.sin(omega) - 1.32 * Math.sin(2 * sunMean) - 0.23 * Math.sin(2 * moonMean)
				+ 0.21 * Math.sin(2 * omega);
		// The terms are arcseconds, hence the division by 3600.
		longitude += (nutation - 0.09033 - 20.4898) / 3600;
		// Normalised to 0 ≤ longitude < 360.
		return longitude - 360 * Math.floor(longitude / 360);
	}

	/** TT − UT in seconds (Espenak and Meeus polynomials). */
	private static double deltaT(double year) {
		double t;
		// Each branch covers years below its bound, and years before 1900 also take the first
		// polynomial. year is fractional.
		if (year < 1920) {
			t = year - 1900;
			return -2.79 + 1.494119 * t - 0.0598939 * t * t + 0.0061966 * t * t * t - 0.000197 * t * t * t * t;
		} else if (year < 1941) {
			t = year - 1920;
			return 21.20 + 0.84493 * t - 0.076100 * t * t + 0.0020936 * t * t * t;
		} else if (year < 1961) {
			t = year - 1950;
			return 29.07 + 0.407 * t - t * t / 233 + t * t * t / 2547;
		} else if (year < 1986) {
			t = year - 1975;
			return 45.45 + 1.067 * t - t * t / 260 - t * t * t / 718;
		} else if (year < 2005) {
			t = year - 2000;
			return 63.86 + 0.3345 * t - 0.060374 * t * t + 0.0017275 * t * t * t + 0.000651814 * t * t * t * t
					+ 0.00002373599 * t * t * t * t * t;
		} else if (year < 2050) {
			t = year - 2000;
			return 62.92 + 0.32217 * t + 0.005589 * t * t;
		}
		// From 2050 on, with u in centuries since 1820.
		double u = (year - 1820) / 100;
		return -20 + 32 * u * u - 0.5628 * (2150 - year);
	}
}
