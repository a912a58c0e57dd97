/*
 * Builds a person's taohua results from a birth Calendar: LunarConverter turns it into a Lunar,
 * and the stem and branch of its cyclical day index the static tables and the string-array
 * resources read through the stored Context. Nine taohua kinds share one index order 0..8, which
 * is used by calcCounts, getTaohuaCounts, getPeachFlags, getPeachScores, the resource arrays and
 * PeachConstants.taohuaPhotoIds, so all of them must stay aligned. The direction score and
 * direction name are computed for the current date rather than the birth date. As a result,
 * buildPeachDetail and getWeekTaohuaScores give different values on different days. taohuaScores
 * has twenty rows, a day stem times 2 plus 1 for sex 0, and twenty-two columns: ten stems followed
 * by twelve branches.
 */
package oms.mmc.app.peach.calc;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.app.peach.constant.PeachConstants;
import oms.mmc.app.peach.entity.Peach;
import oms.mmc.app.peach.entity.PeachDetail;
import oms.mmc.app.peach.taohua2.DateFormatter;
import oms.mmc.app.peach.taohua2.DayBranchAltMatch;
import oms.mmc.app.peach.taohua2.DayBranchMatch;
import oms.mmc.app.peach.taohua2.DayBranchSingle;
import oms.mmc.app.peach.taohua2.DayStemAltMatch;
import oms.mmc.app.peach.taohua2.DayStemMatch;
import oms.mmc.app.peach.taohua2.PeachYearMatch;
import oms.mmc.app.peach.taohua2.StemPairMatch;
import oms.mmc.app.peach.taohua2.YearBranchMonthMatch;
import oms.mmc.app.peach.taohua2.YearBranchReverseMatch;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.text.SpannableHelper;

public class PeachCalculator {

	/** 上下文对象 **/
	private Context context;

	/**
	 * One power value per taohua index 0..8; buildPeach copies the entry for the requested kind
	 * into Peach.setTaohuaPower.
	 */
	public static final int[] taohuaPowers = { 4, 4, 3, 5, 3, 5, 4, 4, 3 };

	// 行号为 日干 * 2 + (女 ? 1 : 0)，列为 10 天干 + 12 地支
	public static int[][] taohuaScores = new int[][] {
			{0, 0, 0, 0, 3, 4, 0, 0, 0, 0, 5, 4, 2, 0, 3, 2, 1, 4, 2, 0, 3, 0 },
					{0, 0, 0, 0, 0, 0, 3, 4, 0, 0, 5, 2, 0, 0, 0, 2, 1, 0, 3, 4, 2, 0 },
					{0, 0, 0, 0, 4, 3, 0, 0, 0, 0, 3, 2, 0, 0, 4, 5, 0, 3, 1, 0, 4, 0 },
					{0, 0, 0, 0, 0, 0, 4, 3, 0, 0, 0, 2, 0, 0, 0, 5, 0, 0, 1, 3, 2, 0 },
					{0, 0, 0, 0, 0, 0, 3, 4, 0, 0, 0, 2, 1, 5, 0, 2, 0, 0, 3, 4, 2, 0 },
					{0, 0, 0, 0, 2, 0, 0, 0, 3, 4, 3, 2, 1, 5, 0, 0, 0, 0, 2, 0, 0, 4 },
					{0, 0, 0, 0, 0, 0, 4, 3, 0, 0, 0, 2, 0, 0, 0, 2, 0, 1, 5, 3, 2, 0 },
					{0, 0, 0, 0, 0, 0, 0, 0, 4, 3, 4, 2, 0, 0, 0, 0, 0, 1, 5, 0, 2, 3 },
					{0, 0, 0, 0, 0, 0, 0, 0, 3, 4, 3, 2, 0, 5, 1, 0, 0, 0, 2, 0, 0, 4 },
					{3, 4, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0, 3, 5, 1, 0, 0, 2, 0, 0, 0, 0 },
					{0, 0, 0, 0, 0, 0, 0, 0, 4, 3, 4, 2, 0, 0, 1, 0, 0, 0, 5, 0, 0, 3 },
					{3, 4, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 3, 4, 1, 0, 0, 2, 5, 0, 0, 0 },
					{3, 4, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 3, 4, 2, 0, 5, 2, 0, 0, 1, 0 },
					{2, 0, 3, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 5, 2, 0, 0, 1, 0 },
					{4, 3, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 4, 3, 2, 0, 0, 2, 0, 1, 0, 5 },
					{2, 0, 4, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 4, 2, 0, 1, 2, 5 },
					{2, 0, 3, 4, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 4, 3, 2, 0, 5, 2, 0 },
					{2, 0, 0, 0, 3, 4, 0, 0, 0, 0, 1, 4, 2, 0, 3, 2, 0, 4, 2, 5, 3, 0 },
					{2, 0, 4, 3, 0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 3, 4, 2, 1, 0, 2, 0 },
					{2, 0, 0, 0, 4, 3, 0, 0, 0, 0, 0, 3, 5, 0, 4, 2, 0, 3, 2, 0, 4, 0 } };

	// 配偶宫数组
	public static int[][] fuqiGongTable = new int[][] { { 8, 4, 0, 1, 5, 3, 2, 4, 7, 6, 5, 9 },
			{ 9, 5, 1, 0, 4, 2, 3, 5, 6, 7, 4, 8 }, { 6, 2, 9, 8, 3, 0, 1, 2, 5, 4, 3, 7 },
			{ 7, 3, 8, 9, 2, 1, 0, 3, 4, 5, 2, 6, }, { 4, 1, 7, 6, 0, 9, 8, 1, 3, 2, 0, 5, },
			{ 5, 0, 6, 7, 1, 8, 9, 0, 2, 3, 1, 4 }, { 2, 8, 5, 4, 9, 7, 6, 8, 0, 1, 9, 3 },
			{ 3, 9, 4, 5, 8, 6, 7, 9, 1, 0, 8, 2 }, { 1, 6, 3, 2, 7, 5, 4, 6, 9, 8, 7, 0 },
			{ 0, 7, 2, 3, 6, 4, 5, 7, 8, 9, 6, 1 }, };

	/**
	 * Holds the same nine values as taohuaPowers, one per taohua index.
	 */
	public static final int[] elementCounts = { 4, 4, 3, 5, 3, 5, 4, 4, 3 };

	/**
	 * The context is kept for every resource lookup, so it must stay valid for as long as the
	 * calculator is used.
	 */
	public PeachCalculator(Context context) {
		super();
		this.context = context;
	}

	/**
	 * <pre>
	 * 桃花命格索引：
	 * 0 : 天喜桃花
	 * 1 : 红鸾桃花
	 * 2 : 墙内桃花
	 * 3 : 咸池桃花
	 * 4 : 沐浴桃花
	 * 5 : 正缘桃花
	 * 6 : 红艳桃花
	 * 7 : 羽们桃花
	 * 8 : 墙外桃花
	 * </pre>
	 * 
	 * @param lunar
	 *            命主的农历信息
	 * @return 各个桃花的 匹配个数
	 */
	private int[] calcCounts(Lunar lunar, int index) {
		// Nine counts in the fixed taohua order; only slot 5 takes the second argument, which is
		// passed on to StemPairMatch, so the result matches getTaohuaCounts when the same value is
		// passed.
		return new int[] { YearBranchReverseMatch.matchCount(lunar),
				PeachYearMatch.matchCount(lunar),
				DayBranchMatch.matchCount(lunar),
				YearBranchMonthMatch.matchCount(lunar),
				DayStemAltMatch.matchCount(lunar),
				StemPairMatch.countStemMatches(lunar, index),
				DayStemMatch.matchCount(lunar),
				DayBranchAltMatch.matchCount(lunar),
				DayBranchSingle.matchCount(lunar) };
	}
	
	/**
	 * 取指定桃花列表中的前三项，用于填充流年桃花的描述
	 * @param taohuaIndex 桃花的下标
	 */
	private int[] getPeachScores(Lunar lunar, int index, int taohuaIndex) {
		// Picks the year list of the matcher for taohuaIndex, in the same 0..8 order as
		// calcCounts; taohuaIndex must lie in that range.
		List<Integer> yearList = null;
		if (taohuaIndex == 0) {
			yearList = YearBranchReverseMatch.matchingYears(lunar);
		} else if (taohuaIndex == 1) {
			yearList = PeachYearMatch.matchingYears(lunar);
		} else if (taohuaIndex == 2) {
			yearList = DayBranchMatch.matchingYears(lunar);
		} else if (taohuaIndex == 3) {
			yearList = YearBranchMonthMatch.matchingYears(lunar);
		} else if (taohuaIndex == 4) {
			yearList = DayStemAltMatch.matchingYears(lunar);
		} else if (taohuaIndex == 5) {
			yearList = StemPairMatch.listStemPairYears(lunar, index);
		} else if (taohuaIndex == 6) {
			yearList = DayStemMatch.matchingYears(lunar);
		} else if (taohuaIndex == 7) {
			yearList = DayBranchAltMatch.matchingYears(lunar);
		} else if (taohuaIndex == 8) {
			yearList = DayBranchSingle.matchingYears(lunar);
		}
		// Only the first three years are taken, so the chosen list must hold at least three
		// entries; they fill the three format slots of the peach_liunian_taohua template in
		// buildPeach.
		return new int[] { yearList.get(0), yearList.get(1), yearList.get(2) };
	}
	
	/**
	 * 计算桃花
	 * @param taohuaIndex 桃花的下标
	 */
	public Peach buildPeach(Lunar lunar, int index, int taohuaIndex) {
		// All nine counts are computed, but only counts[taohuaIndex] is used below.
		int[] counts = calcCounts(lunar, index);
		
		String[] fenleiArray = context.getResources().getStringArray(R.array.peach_taohua_fenlei);
		String[] leixiangArray = context.getResources().getStringArray(R.array.peach_taohua_leixiang);
		String[] yingxiangArray = context.getResources().getStringArray(R.array.peach_taohua_fenlei_yingxiang);
		String[] liunianTaohuaArray = context.getResources().getStringArray(R.array.peach_liunian_taohua);
		
		Peach taohua = new Peach();
		
		taohua.setIndex(taohuaIndex);
		taohua.setName(fenleiArray[taohuaIndex]);
		taohua.setCount(counts[taohuaIndex]);
		
		// The photo table holds two ids per kind: the even slot when the count is above zero,
		// otherwise the odd slot; for example index 3 with count 0 gives taohuaPhotoIds[7].
		if (taohua.getCount() > 0) {
			taohua.setPhotoId(PeachConstants.taohuaPhotoIds[taohuaIndex * 2]);
		} else {
			taohua.setPhotoId(PeachConstants.taohuaPhotoIds[taohuaIndex * 2 + 1]);
		}
		
		taohua.setTaohuaPower(taohuaPowers[taohuaIndex]);
		taohua.setTaohuaLeixiang(leixiangArray[taohuaIndex]);
		// The template receives the count first and then the kind's name, the same value set as
		// the count just above.
		taohua.setMinggeTaohua(String.format(context.getString(R.string.peach_mingdai_taohua_jiexi), counts[taohuaIndex], fenleiArray[taohuaIndex]));
		taohua.setYingxiang(yingxiangArray[taohuaIndex]);
		
		String myStr = liunianTaohuaArray[taohuaIndex];
		int[] scores = getPeachScores(lunar, index, taohuaIndex);
		// The template for this kind takes three integer slots, filled in order with the first
		// three matching years.
		myStr = String.format(myStr, scores[0], scores[1], scores[2]);
		taohua.setMyPeach(myStr);
		
		return taohua;
		
	}
	
	/**
	 * <pre>
	 * 返回数组的索引：
	 * 0 : 天喜桃花
	 * 1 : 红鸾桃花
	 * 2 : 墙内桃花
	 * 3 : 咸池桃花
	 * 4 : 沐浴桃花
	 * 5 : 正缘桃花
	 * 6 : 红艳桃花
	 * 7 : 羽们桃花
	 * 8 : 墙外桃花
	 * </pre>
	 * @param lunar 用户的农历信息
	 */
	public boolean[] getPeachFlags(Lunar lunar, int index, int year) {
		// One flag per kind in the 0..8 order, each telling whether year matches for that kind;
		// only slot 5 also uses index.
		return new boolean[] {
				YearBranchReverseMatch.matchesYear(lunar, year), 
				PeachYearMatch.matchesYear(lunar, year),
				DayBranchMatch.matchesYear(lunar, year),
				YearBranchMonthMatch.matchesYear(lunar, year),
				DayStemAltMatch.matchesYear(lunar, year),
				StemPairMatch.matchesStemPair(lunar, year, index),
				DayStemMatch.matchesYear(lunar, year),
				DayBranchAltMatch.matchesYear(lunar, year),
				DayBranchSingle.matchesYear(lunar, year) 
				};
	}

	/** 桃花方位 **/
	private String getTaohuaDirection(Calendar cal, Lunar lunar, int sex) {

		String result;

		// A best score of 0 means no table entry applies to the day, so an empty string is
		// returned instead of a direction name.
		if (this.getDirectionScore(cal, lunar, sex) == 0) {
			result = "";
		} else {
			int bestIndex = getBestDirectionIndex(cal, lunar, sex);
			String[] directions = context.getResources().getStringArray(R.array.peach_taohua_fangwei);
			// bestIndex is a taohuaScores column, 0..9 for a stem or 10..21 for a branch, so
			// peach_taohua_fangwei needs at least 22 entries in that column order.
			result = directions[bestIndex];
		}

		return result;

	}

	/** 配偶宫 **/
	private String getFuqiGong(Lunar lunar) {
		int dayGanIndex = Lunar.getTianGanIndex(lunar.getCyclicalDay());
		int dayZhiIndex = Lunar.getDiZhiIndex(lunar.getCyclicalDay());
		// Rows are day stems 0..9 and columns day branches 0..11; each cell, 0..9, picks a name in
		// peach_fuqi_gong.
		int result = fuqiGongTable[dayGanIndex][dayZhiIndex];
		return context.getResources().getStringArray(R.array.peach_fuqi_gong)[result];
	}

	/**
	 * Stops at the first element above zero; an empty array or one with no positive value gives
	 * false.
	 */
	private boolean hasPositive(int[] arr) {
		boolean result = false;

		for (int i = 0; i < arr.length; i++) {
			if (arr[i] > 0) {
				result = true;
				break;
			}
		}

		return result;
	}

	/**
	 * Within the person's row, the current day's stem column is compared with its branch column,
	 * which is the branch index plus 10, and the higher one is kept, with ties going to the stem;
	 * sex 0 uses the odd row, sex 1 the even row, and any other sex returns 0. Example: day stem
	 * 0, sex 1, a current day with stem 4 and branch 2 compares row 0, column 4 (value 3) with
	 * column 12 (value 2), so the result is 4.
	 */
	private int getBestDirectionIndex(Calendar cal, Lunar lunar, int sex) {
		int result = 0;
		int dayGanIndex = Lunar.getTianGanIndex(lunar.getCyclicalDay());
		// cal is the day being scored, while lunar only supplies the person's day stem that
		// selects the row.
		Lunar curLunar = LunarConverter.solarToLunar(cal);
		int directionGanIndex = Lunar.getTianGanIndex(curLunar.getCyclicalDay());
		int directionZhiIndex = Lunar.getDiZhiIndex(curLunar.getCyclicalDay()) + 10;

		if (sex == 0) {
			if (taohuaScores[dayGanIndex * 2 + 1][directionGanIndex] < taohuaScores[dayGanIndex * 2 + 1][directionZhiIndex]) {

				result = directionZhiIndex;

			} else {
				result = directionGanIndex;
			}
		} else if (sex == 1) {
			if (taohuaScores[dayGanIndex * 2][directionGanIndex] < taohuaScores[dayGanIndex * 2][directionZhiIndex]) {

				result = directionZhiIndex;

			} else {
				result = directionGanIndex;
			}
		}

		return result;
	}

	/**
	 * Indexed by the day stem alone, 0..9, so sex plays no part here.
	 */
	private String getLianaiGuan(Lunar lunar) {
		int dayGanIndex = Lunar.getTianGanIndex(lunar.getCyclicalDay());

		return context.getResources().getStringArray(R.array.peach_lianai_guan)[dayGanIndex];
	}

	/** 桃花数量汇总 **/
	private String getTaohuaSummary(Lunar lunar, int sex) {
		String result = context.getString(R.string.peach_taohua_count);

		String dot = context.getString(R.string.peach_duo);

		int[] taohuaCounts = getTaohuaCounts(lunar, sex);
		String[] taohuaFenlei = context.getResources().getStringArray(R.array.peach_taohua_fenlei);

		for (int i = 0; i < taohuaCounts.length; i++) {
			if (taohuaCounts[i] > 0) {
				// Each kind with a count above zero appends its name, its count, the peach_duo
				// text and a full-width comma.
				result += taohuaFenlei[i] + taohuaCounts[i] + dot + "，";
			}
		}

		// 整个没有桃花
		if (!hasPositive(taohuaCounts)) {
			// With no positive count, the none text is appended followed by an ASCII comma, so the
			// next step can trim it the same way.
			result += context.getString(R.string.peach_wu_taohua) + ",";
		}

		// Removes the trailing comma left by either branch; the summary therefore ends with the
		// last kind's unit text or with the none text.
		result = result.substring(0, result.length() - 1);

		return result;
	}

	/**
	 * Reads the same row at the column chosen by getBestDirectionIndex, so the result is the
	 * larger of the two candidate scores, 3 in the example there; a sex other than 0 or 1 gives 0.
	 */
	private int getDirectionScore(Calendar cal, Lunar lunar, int sex) {
		int dayGanIndex = Lunar.getTianGanIndex(lunar.getCyclicalDay());
		int bestDirectionIndex = this.getBestDirectionIndex(cal, lunar, sex);
		int result = 0;

		if (sex == 0) {
			result = taohuaScores[dayGanIndex * 2 + 1][bestDirectionIndex];
		} else if (sex == 1) {
			result = taohuaScores[dayGanIndex * 2][bestDirectionIndex];
		}
		return result;
	}

	private List<Peach> buildPeachList(Lunar lunar, int sex) {
		List<Peach> peachList = new ArrayList<Peach>();

		int[] taohuaCounts = getTaohuaCounts(lunar, sex);
		String[] taohuaFenlei = context.getResources().getStringArray(R.array.peach_taohua_fenlei);

		// Always builds exactly nine entries, one per kind, holding only the name, count and
		// photo, without the texts that buildPeach fills.
		for (int i = 0; i < 9; i++) {
			Peach peach = new Peach();
			peach.setIndex(i);
			peach.setName(taohuaFenlei[i]);
			peach.setCount(taohuaCounts[i]);

			if (peach.getCount() > 0) {
				peach.setPhotoId(PeachConstants.taohuaPhotoIds[i * 2]);
			} else {
				peach.setPhotoId(PeachConstants.taohuaPhotoIds[i * 2 + 1]);
			}
			peachList.add(peach);
		}

		return peachList;
	}

	/**
	 * Returns the cyclical strings for year, month, day and time in that order, each passed
	 * through splitCharsWithNewlines before display.
	 */
	private String[] getSiZhu(Lunar lunar) {
		String year = Lunar.getCyclicalString(context, lunar.getCyclicalYear());
		String month = Lunar.getCyclicalString(context, lunar.getCyclicalMonth());
		String day = Lunar.getCyclicalString(context, lunar.getCyclicalDay());
		String hour = Lunar.getCyclicalString(context, lunar.getCyclicalTime());

		return new String[] { DateFormatter.splitCharsWithNewlines(year),
				DateFormatter.splitCharsWithNewlines(month), DateFormatter.splitCharsWithNewlines(day), DateFormatter.splitCharsWithNewlines(hour) };
	}

	/**
	 * 九类桃花各自的数量
	 */
	private int[] getTaohuaCounts(Lunar lunar, int sex) {
		// Same sequence as calcCounts, except that slot 5 receives sex.
		return new int[] {
				YearBranchReverseMatch.matchCount(lunar),
				PeachYearMatch.matchCount(lunar),
				DayBranchMatch.matchCount(lunar),
				YearBranchMonthMatch.matchCount(lunar),
				DayStemAltMatch.matchCount(lunar),
				StemPairMatch.countStemMatches(lunar, sex),
				DayStemMatch.matchCount(lunar),
				DayBranchAltMatch.matchCount(lunar),
				DayBranchSingle.matchCount(lunar) };
	}

	/**
	 * The entry is dayGanIndex*2+1 for sex 0 and dayGanIndex*2 for sex 1, so day stem 3 with sex 0
	 * reads entry 7; any other sex converts an empty string.
	 */
	private SpannableStringBuilder getCuiyunWupin(Lunar lunar, int sex) {
		int dayGanIndex = Lunar.getTianGanIndex(lunar.getCyclicalDay());
		String result = "";

		if (sex == 0) {
			result = context.getResources().getStringArray(R.array.peach_cuiyun_wupin)[dayGanIndex * 2 + 1];
		} else if (sex == 1) {
			result = context.getResources().getStringArray(R.array.peach_cuiyun_wupin)[dayGanIndex * 2];
		}

		return new SpannableHelper(context).toSpannable(result);
	}

	/**
	 * Uses the same indexing into peach_taohua_yanse as getCuiyunWupin; any sex other than 0 or 1
	 * returns an empty string.
	 */
	private String getTaohuaColor(Lunar lunar, int sex) {

		String result = "";

		int dayGanIndex = Lunar.getTianGanIndex(lunar.getCyclicalDay());

		if (sex == 0) {
			result = context.getResources().getStringArray(R.array.peach_taohua_yanse)[dayGanIndex * 2 + 1];
		} else if (sex == 1) {
			result = context.getResources().getStringArray(R.array.peach_taohua_yanse)[dayGanIndex * 2];
		}

		return result;
	}

	public PeachDetail buildPeachDetail(Calendar cal, int sex, String personName) {
		PeachDetail peachInfo = new PeachDetail();

		int hour = cal.get(Calendar.HOUR_OF_DAY);
		// Sex 0 selects the female label; every other value selects the male one.
		String gongHui = sex == 0 ? context.getString(R.string.peach_female) : context.getString(R.string.peach_male);

		int selLunarHour = hour;

		// Odd hours are rounded up before halving, giving 0..12: hour 13 becomes 14 and then 7,
		// hour 14 gives 7, hour 23 gives 12 and hour 0 gives 0.
		if (hour % 2 != 0) {
			selLunarHour += 1;
		}
		selLunarHour /= 2;

		peachInfo.setTitle(personName);
		peachInfo.setSubtitle(gongHui);

		String startDate = DateFormatter.formatTimeMillis(context, cal.getTimeInMillis());
		// 农历
		Lunar lunar = LunarConverter.solarToLunar(cal);

		String lunarString = DateFormatter.lunarDateTimeString(context, lunar, selLunarHour);

		// PeachDetail's fields carry display slots rather than what their names say: analysis
		// holds the formatted solar time and overview the lunar date and time text.
		peachInfo.setAnalysis(startDate);
		peachInfo.setOverview(lunarString);

		String[] siZhu = this.getSiZhu(lunar);
		// The four cyclical strings go into the career, love, health and wealth fields in year,
		// month, day, time order.
		peachInfo.setCareer(siZhu[0]);
		peachInfo.setLove(siZhu[1]);
		peachInfo.setHealth(siZhu[2]);
		peachInfo.setWealth(siZhu[3]);

		// 生肖
		int animal = lunar.getAnimal();
		peachInfo.setLuck(Lunar.getAnimal(context, animal));

		// 日干五行
		peachInfo.setAdvice(Lunar.getRiganWuxingFromLunar(context, lunar));

		String cyclicalDate = DateFormatter.cyclicalDateString(context);

		peachInfo.setWarning(cyclicalDate);

		// 桃花色
		peachInfo.setTag(this.getTaohuaColor(lunar, sex));

		// 催运物品
		peachInfo.setHighlight(this.getCuiyunWupin(lunar, sex));

		// Score and direction use today's date, so they change from day to day while the other
		// fields depend only on cal and sex.
		Calendar cur = Calendar.getInstance();

		// 分数
		peachInfo.setScore(this.getDirectionScore(cur, lunar, sex));
		// 关键字
		peachInfo.setKeyword(this.getTaohuaDirection(cur, lunar, sex));
		// 备注是 恋爱贯
		peachInfo.setHint(this.getLianaiGuan(lunar));
		// 注释是 配偶宫
		peachInfo.setNote(this.getFuqiGong(lunar));
		// 9宫描述
		peachInfo.setPeaches(buildPeachList(lunar, sex));
		// 底部介绍语
		peachInfo.setFooter(this.getTaohuaSummary(lunar, sex));

		return peachInfo;
	}

	/**
	 * Scores the seven days of the current week, Sunday first: DAY_OF_WEEK is 1 on Sunday, so
	 * stepping back curDay days lands on the Saturday before, and each iteration moves one day
	 * forward before scoring. For example, on a Wednesday (4) the walk goes back 4 days to
	 * Saturday, and result[0] is for the Sunday after it.
	 */
	public int[] getWeekTaohuaScores(Lunar lunar, int sex) {
		int[] result = new int[7];
		Calendar cur = Calendar.getInstance();
		int curHour = cur.get(Calendar.HOUR_OF_DAY);
		int curDay = cur.get(Calendar.DAY_OF_WEEK);

		if (curHour > 23) {
			curDay = 1;
		}

		// 退回到本周日的前一天，循环中逐日前进
		cur.add(Calendar.DATE, -curDay);

		for (int i = 0; i < 7; i++) {
			cur.add(Calendar.DATE, 1);
			result[i] = getDirectionScore(cur, lunar, sex);
		}

		return result;
	}
}
