/*
 * Derives the liuyue texts, a colour and two commodities from the day's heavenly stem, the sex
 * code and a month. liuyueTaohuaIndex reads a key from liuyueStemTable, and the message,
 * lunar-date text and commodity methods use that key to index resource arrays or constant arrays.
 * Sex 0 selects the odd row or slot, sex 1 the even one, and any other value leaves the key at 0.
 */
package oms.mmc.app.peach.taohua2;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.peach.constant.PeachConstants;
import oms.mmc.app.peach.entity.PeachInfo;
import oms.mmc.text.SpannableHelper;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.numerology.Lunar;

public class LiuyuePeachInfo {
	/**
	 * Twenty rows, two per day stem: row 2 * stem is read for sex 1 and row 2 * stem + 1 for sex
	 * 0. Each row has one key, 0 to 3, per month index 0 to 11.
	 */
	public static int[][] liuyueStemTable = { { 3, 0, 2, 3, 3, 1, 3, 0, 2, 0, 0, 1 },// 0
			{ 0, 0, 0, 3, 2, 1, 2, 1, 3, 0, 0, 3 },// 0
			{ 3, 0, 1, 3, 3, 2, 3, 0, 1, 0, 0, 2 },// 1
			{ 0, 0, 0, 3, 1, 2, 1, 2, 3, 0, 0, 3 },// 1
			{ 0, 0, 0, 3, 2, 1, 2, 1, 3, 0, 0, 3 },// 2
			{ 0, 0, 3, 0, 0, 0, 2, 1, 0, 1, 2, 3 },// 2
			{ 0, 0, 0, 3, 1, 2, 1, 2, 3, 0, 0, 3 },// 3
			{ 0, 0, 3, 0, 0, 0, 1, 2, 0, 2, 1, 3 },// 3
			{ 0, 0, 3, 0, 0, 0, 2, 1, 0, 1, 2, 3 },// 4
			{ 2, 1, 3, 0, 0, 3, 0, 0, 2, 1, 0, 0 },// 4
			{ 0, 0, 3, 0, 0, 0, 2, 1, 0, 2, 1, 3 },// 5
			{ 1, 2, 3, 0, 0, 3, 0, 0, 1, 2, 0, 0 },// 5
			{ 2, 1, 3, 0, 0, 3, 0, 0, 2, 1, 0, 0 },// 6
			{ 2, 1, 0, 1, 2, 3, 0, 0, 3, 0, 2, 1 },// 6
			{ 1, 2, 3, 0, 0, 3, 0, 0, 1, 2, 0, 0 },// 7
			{ 1, 2, 0, 2, 1, 3, 0, 0, 3, 0, 1, 2 },// 7
			{ 2, 1, 0, 1, 2, 3, 0, 0, 3, 0, 2, 1 },// 8
			{ 3, 0, 2, 1, 3, 1, 3, 0, 2, 0, 0, 1 },// 8
			{ 1, 2, 0, 2, 1, 3, 0, 0, 3, 0, 1, 2 },// 9
			{ 3, 0, 1, 2, 3, 2, 3, 0, 1, 0, 0, 2 }// 9
	};

	public static SpannableStringBuilder liuyueTaohuaMessage(Context context, Lunar lunar, int sex, int month) {
		String result = "";
		int messageKeyPos = 0;

		// month % 12 folds 13 to 1; a negative month stays negative and cannot index the table.
		messageKeyPos = liuyueTaohuaIndex(context, lunar, sex, month % 12);

		// The message array pairs entries per key, with sex 1 at 2 * key and sex 0 at 2 * key + 1.
		// For any other sex the empty string is passed to the helper.
		if (sex == 0) {
			result = context.getResources().getStringArray(R.array.peach_liuyue_taohua_message)[2 * messageKeyPos + 1];
		} else if (sex == 1) {
			result = context.getResources().getStringArray(R.array.peach_liuyue_taohua_message)[2 * messageKeyPos];
		}

		SpannableHelper helper = new SpannableHelper(context);
		return helper.toSpannable(result);
	}

	/**
	 * Picks a colour text by day stem alone, from the same two-slots-per-index layout; any sex
	 * other than 0 or 1 returns "".
	 */
	public static String jinnangColor(Context context, Lunar lunar, int sex) {
		String result = "";
		int tianGan = GanZhiIndex.tianGanOfDay(lunar);
		if (sex == 0) {
			result = context.getResources().getStringArray(R.array.peach_liuyue_taohua_jinnang_yanse)[2 * tianGan + 1];
		} else if (sex == 1) {
			result = context.getResources().getStringArray(R.array.peach_liuyue_taohua_jinnang_yanse)[2 * tianGan];
		}
		return result;
	}

	public static String liuyueNongliText(Context context, Lunar lunar, int sex, int month) {

		int taohuaMonth = month % 12;

		int messageKeyPos = liuyueTaohuaIndex(context, lunar, sex, taohuaMonth);

		String format = context.getResources().getString(R.string.peach_liuyue_nongli);
		// The month name and the date text are indexed by the folded month, while the taohua label
		// is indexed by the table key.
		String monthStr = context.getResources().getStringArray(R.array.oms_mmc_lunar_month)[taohuaMonth];
		String liuyueTaohua_s = context.getResources().getStringArray(R.array.peach_liuyue_taohua)[messageKeyPos];
		String liuyueRiQi_s = context.getResources().getStringArray(R.array.peach_2014_liuyue_taohua_riqi)[taohuaMonth];

		String liuyueTaohuaStr = String.format(format, monthStr, liuyueTaohua_s);

		return liuyueTaohuaStr + "\n" + liuyueRiQi_s;
	}

	public static List<PeachInfo> liuyueCommodities(Context context, Lunar lunar, int sex, int month) {
		month = month % 12;

		List<PeachInfo> commodities = new ArrayList<PeachInfo>();
		int messageKeyPos = 0;

		messageKeyPos = liuyueTaohuaIndex(context, lunar, sex, month);

		String[] commodityNameArray = context.getResources().getStringArray(R.array.peach_commodity_name);
		int[] commodityPhotoArray = PeachConstants.charmPhotoIds;
		String[] commodityUrlArray = PeachConstants.shopUrls;

		// Fills two entries from the three parallel arrays at messageKeyPos * 2 and messageKeyPos
		// * 2 + 1; key 3 reads slots 6 and 7. The arrays need at least eight entries to cover key
		// 3.
		for (int i = 0; i < 2; i++) {
			PeachInfo peachInfo = new PeachInfo();
			peachInfo.setUrl(commodityUrlArray[messageKeyPos * 2 + i]);
			peachInfo.setName(commodityNameArray[messageKeyPos * 2 + i]);
			peachInfo.setPhotoId(commodityPhotoArray[messageKeyPos * 2 + i]);
			commodities.add(peachInfo);
		}

		return commodities;
	}

	/**
	 * Worked case: day stem 2 with sex 1 reads row 4, and month 5 there gives key 1.
	 */
	private static int liuyueTaohuaIndex(Context context, Lunar lunar, int sex, int month) {
		int tianGan = GanZhiIndex.tianGanOfDay(lunar);
		int messageKeyPos = 0;
		if (sex == 0) {
			messageKeyPos = liuyueStemTable[tianGan * 2 + 1][month];
		} else if (sex == 1) {
			messageKeyPos = liuyueStemTable[tianGan * 2][month];
		}
		return messageKeyPos;
	}

}
