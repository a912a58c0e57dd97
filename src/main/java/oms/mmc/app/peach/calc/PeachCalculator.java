package oms.mmc.app.peach.calc;

import android.content.Context;

import java.util.List;

import oms.mmc.app.peach.constant.PeachConstants;
import oms.mmc.app.peach.entity.Peach;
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

public class PeachCalculator {

	private Context context;

	/**
	 * One power per peach type, in peach index order; taohuaIndex must stay between 0 and 8.
	 */
	public static final int[] taohuaPowers = { 4, 4, 3, 5, 3, 5, 4, 4, 3 };

	public PeachCalculator(Context context) {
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
		// Element order must match the peach index list above, because buildPeach reads
		// counts[taohuaIndex]. Only the fifth type's check uses index.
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
		// Each branch must fill the list; an index outside 0 to 8 leaves it null and the return
		// throws.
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
		// Each year list must hold at least three entries, or get throws an exception.
		return new int[] { yearList.get(0), yearList.get(1), yearList.get(2) };
	}
	
	/**
	 * 计算桃花
	 * @param taohuaIndex 桃花的下标
	 */
	public Peach buildPeach(Lunar lunar, int index, int taohuaIndex) {
		// All nine counts are computed, but only counts[taohuaIndex] is used.
		int[] counts = calcCounts(lunar, index);
		
		// These four resource arrays must list the nine types in the same order as the index list.
		String[] fenleiArray = context.getResources().getStringArray(R.array.peach_taohua_fenlei);
		String[] leixiangArray = context.getResources().getStringArray(R.array.peach_taohua_leixiang);
		String[] yingxiangArray = context.getResources().getStringArray(R.array.peach_taohua_fenlei_yingxiang);
		String[] liunianTaohuaArray = context.getResources().getStringArray(R.array.peach_liunian_taohua);
		
		Peach taohua = new Peach();
		
		taohua.setIndex(taohuaIndex);
		taohua.setName(fenleiArray[taohuaIndex]);
		taohua.setCount(counts[taohuaIndex]);
		
		// A count of zero selects the dark image; any positive count selects the normal one.
		if (taohua.getCount() > 0) {
			taohua.setPhotoId(PeachConstants.taohuaPhotoIds[taohuaIndex * 2]);
		} else {
			taohua.setPhotoId(PeachConstants.taohuaPhotoIds[taohuaIndex * 2 + 1]);
		}
		
		taohua.setTaohuaPower(taohuaPowers[taohuaIndex]);
		taohua.setTaohuaLeixiang(leixiangArray[taohuaIndex]);
		// The format string takes the count first and then the type name.
		taohua.setMinggeTaohua(String.format(context.getString(R.string.peach_mingdai_taohua_jiexi), counts[taohuaIndex], fenleiArray[taohuaIndex]));
		taohua.setYingxiang(yingxiangArray[taohuaIndex]);
		
		String myStr = liunianTaohuaArray[taohuaIndex];
		int[] scores = getPeachScores(lunar, index, taohuaIndex);
		// The year string must have three placeholders, filled with the first three years in list
		// order.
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
		// Flags follow the same index order as the counts; entry 5 also needs index.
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
}
