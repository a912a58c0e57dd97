/*
 * Maps billing action codes for lingfu items to their table, row and level, and supplies the code
 * triples and prices that an UpgradeItem is priced with. Each table row holds three codes in level
 * order (qingfu, kaiguang, jiachi), and the row index doubles as the item id, so actionCodes and
 * costs must stay row-aligned. applyCodesAndCosts fills an item's codes and prices.
 * applyActionCode then reads an order's action_code, resolves it through lookupActionCode and adds
 * the matching level flag to the item. collectLingFus and createLingFu turn flagged items into
 * LingFu beans; createLingFu maps the item's first code to a type and id through two fixed row
 * switches.
 */
package oms.mmc.fu.core.module.lingfu;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.Logger;
import oms.mmc.util.StringUtil;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.order.OrderMap;

/**
 * 灵符计费点与价格的查找工具
 */
public class LingFuUtils {

	// @formatter:off
	private static final String[][] actionCodes = { 
							{ 	"potaisui_qingfu", 
								"potaisui_kaiguang",
								"potaisui_jiachi", }, // 破太岁
							{
								"wuguiyuncai_qingfu",
								"wuguiyuncai_kaiguang",
								"wuguiyuncai_jiachi", },// 五鬼运财
							{
								"boyibaiboshengsheng_qingfu",
								"boyibaiboshengsheng_kaiguang",
								"boyibaiboshengsheng_jiachi", },
							{
								"taohuabaozhan_qingfu",
								"taohuabaozhan_kaiguang",
								"taohuabaozhan_jiachi", },// 桃花宝盏
							{
								"zhaotaohua_qingfu",
								"zhaotaohua_kaiguang",
								"zhaotaohua_jiachi", },// 招桃花
							{
								"huixinzhuanzhuanzhuaiyi_qingfu",
								"huixinzhuanzhuanzhuaiyi_kaiguang",
								"huixinzhuanzhuanzhuaiyi_jiachi", },
							{
								"fufuqiqihehehuohuohuohaihehuhege_qingfu",
								"fufuqiqihehehuohuohuohaihehuhege_kaiguang",
								"fufuqiqihehehuohuohuohaihehuhege_jiachi", },
							{
								"wufangtaozhai_qingfu",
								"wufangtaozhai_kaiguang",
								"wufangtaozhai_jiachi", },
							{
								"suixigongdepingan_qingfu",
								"suixigongdepingan_kaiguang",
								"suixigongdepingan_jiachi", },
							{
								"guansibaiboshengsheng_qingfu",
								"guansibaiboshengsheng_kaiguang",
								"guansibaiboshengsheng_jiachi", },
							{
								"wuluyuncai_qingfu",
								"wuluyuncai_kaiguang",
								"wuluyuncai_jiachi", },// 五路运财
							{
								"fengshuizhenzhaizhe_qingfu",
								"fengshuizhenzhaizhe_kaiguang",
								"fengshuizhenzhaizhe_jiachi", },
							{
								"fangxiaoren_qingfu",
								"fangxiaoren_kaiguang",
								"fangxiaoren_jiachi", },
							{
								"nvqiunanyinyuan_qingfu",
								"nvqiunanyinyuan_kaiguang",
								"nvqiunanyinyuan_jiachi", },// 女求男姻缘
							{
								"wenwenwucaishenzhaocai_qingfu",
								"wenwenwucaishenzhaocai_kaiguang",
								"wenwenwucaishenzhaocai_jiachi", },
							{
								"nanqiunvyinyuan_qingfu",
								"nanqiunvyinyuan_kaiguang",
								"nanqiunvyinyuan_jiachi", },// 男求女姻缘
							{
								"babaziwuxinghanghangxinghengyongshen_qingfu",
								"babaziwuxinghanghangxinghengyongshen_kaiguang",
								"babaziwuxinghanghangxinghengyongshen_jiachi", },
							{
								"jinbangtiming_qingfu",
								"jinbangtiming_kaiguang",
								"jinbangtiming_jiachi", },// 金榜题名
							{
								"zheneewuwumeng_qingfu",
								"zheneewuwumeng_kaiguang",
								"zheneewuwumeng_jiachi", },
							{
								"xiaoererguanbaiboshasha_qingfu",
								"xiaoererguanbaiboshasha_kaiguang",
								"xiaoererguanbaiboshasha_jiachi", },
							{
								"quhuixixianshenjuan_qingfu",
								"quhuixixianshenjuan_kaiguang",
								"quhuixixianshenjuan_jiachi", },
							{
								"muzizizipingantiandingzheng_qingfu",
								"muzizizipingantiandingzheng_kaiguang",
								"muzizizipingantiandingzheng_jiachi", },
							{
								"chuwanjianbing_qingfu",
								"chuwanjianbing_kaiguang",
								"chuwanjianbing_jiachi", },
							{
								"changzhangshou_qingfu",
								"changzhangshou_kaiguang",
								"changzhangshou_jiachi", },
							{
								"zhibingjiexieye_qingfu",
								"zhibingjiexieye_kaiguang",
								"zhibingjiexieye_jiachi", },
							{
								"quchueewuwuxi_qingfu",
								"quchueewuwuxi_kaiguang",
								"quchueewuwuxi_jiachi", },
							{
								"pingan_qingfu",
								"pingan_kaiguang",
								"pingan_jiachi", },// 平安
							{
								"bihuozhenshasha_qingfu",
								"bihuozhenshasha_kaiguang",
								"bihuozhenshasha_jiachi", },
							{
								"kaidianwangxuexiecai_qingfu",
								"kaidianwangxuexiecai_kaiguang",
								"kaidianwangxuexiecai_jiachi", },
							{
								"bubugaosheng_qingfu",
								"bubugaosheng_kaiguang",
								"bubugaosheng_jiachi", },// 步步高升
	};
	// @formatter:on 
	// @formatter:off
	private static final String[][] monthlyActionCodes = {
							{	"zhengyueshengrenfanfu_qingfu",
								"zhengyueshengrenfanfu_kaiguang",
								"zhengyueshengrenfanfu_jiachi", }, // 正月
								
							{	"eryueshengrenfanfu_qingfu",
								"eryueshengrenfanfu_kaiguang",
								"eryueshengrenfanfu_jiachi",},    // 二月
								
							{	"sanyueshengrenfanfu_qingfu",
								"sanyueshengrenfanfu_kaiguang",
								"sanyueshengrenfanfu_jiachi",},// 三月
								
							{	"siyueshengrenfanfu_qingfu",
								"siyueshengrenfanfu_kaiguang",
								"siyueshengrenfanfu_jiachi",},// 四月
								
							{	"wuyueshengrenfanfu_qingfu",
								"wuyueshengrenfanfu_kaiguang",
								"wuyueshengrenfanfu_jiachi",},// 五月
								
							{	"liuyueshengrenfanfu_qingfu",
								"liuyueshengrenfanfu_kaiguang",
								"liuyueshengrenfanfu_jiachi",},// 六月
								
							{	"qiyueshengrenfanfu_qingfu",
								"qiyueshengrenfanfu_kaiguang",
								"qiyueshengrenfanfu_jiachi",},// 七月
								
							{	"bayueshengrenfanfu_qingfu",
								"bayueshengrenfanfu_kaiguang",
								"bayueshengrenfanfu_jiachi",},// 八月
								
							{	"jiuyueshengrenfanfu_qingfu",
								"jiuyueshengrenfanfu_kaiguang",
								"jiuyueshengrenfanfu_jiachi",},// 九月
								
							{	"shiyueshengrenfanfu_qingfu",
								"shiyueshengrenfanfu_kaiguang",
								"shiyueshengrenfanfu_jiachi",},// 十月
								
							{	"shiyiyueshengrenfanfu_qingfu",
								"shiyiyueshengrenfanfu_kaiguang",
								"shiyiyueshengrenfanfu_jiachi",},// 十一月
								
							{	"shieryueshengrenfanfu_qingfu",
								"shieryueshengrenfanfu_kaiguang",
								"shieryueshengrenfanfu_jiachi",},// 十二月
	};
	// @formatter:on


	public static  float[][] costs = new float[][] {

	new float[] { 6F, 28F, 58F }, // 破太岁
			new float[] { 8F, 28F, 88F },// 五鬼运财
			new float[] { 9F, 28F, 88F },
			new float[] { 6F, 28F, 58F },// 桃花宝盏
			new float[] { 9F, 28F, 58F },// 招桃花
			new float[] { 6F, 28F, 58F },
			new float[] { 9F, 28F, 58F },
			new float[] { 15F, 58F, 112F },
			new float[] { 9F, 28F, 58F },
			new float[] { 6F, 28F, 58F },
			new float[] { 15F, 58F, 112F },// 五路运财
			new float[] { 9F, 28F, 58F },
			new float[] { 9F, 28F, 58F },
			new float[] { 8F, 28F, 58F },// 女求男姻缘
			new float[] { 6F, 28F, 58F },
			new float[] { 15F, 58F, 112F },// 男求女姻缘
			new float[] { 9F, 28F, 58F },
			new float[] { 6F, 28F, 58F },// 金榜题名
			new float[] { 6F, 28F, 58F },
			new float[] { 9F, 28F, 58F },
			new float[] { 18F, 58F, 112F },
			new float[] { 15F, 58F, 112F },
			new float[] { 6F, 28F, 58F },
			new float[] { 15F, 48F, 88F },
			new float[] { 9F, 28F, 58F },
			new float[] { 6F, 28F, 58F },
			new float[] { 9F, 28F, 58F },// 平安
			new float[] { 9F, 28F, 58F },
			new float[] { 15F, 48F, 112F },
			new float[] { 15F, 48F, 123F },// 步步高升

	};

	/**
	 * One price triple is shared by all twelve monthly rows, in the same qingfu/kaiguang/jiachi
	 * order as each monthlyActionCodes row. Per-item prices in costs use the same row index as
	 * actionCodes, so row 0 gives 6, 28 and 58 for its three codes.
	 */
	static float[] monthlyCosts = new float[] { 24F, 38F, 68F };
	

	/**
	 * Builds one LingFu per item that has any flag and skips the rest, so the output can be
	 * shorter than the input. The list position becomes the bean id, so callers must pass items in
	 * table-row order. Example: flags only on items 2 and 5 give two beans with ids 2 and 5.
	 */
	public static List<LingFu> collectLingFus(List<UpgradeItem> list) {
		List<LingFu> lingFus = new ArrayList<LingFu>();
		for (int i = 0; i < list.size(); i++) {
			UpgradeItem upgradeItem = list.get(i);
			if (upgradeItem.hasFlags()) {
				LingFu lingfu = new LingFu();
				// Every bean from this path gets type 9 whatever its row, whereas createLingFu
				// derives type and id from the item's code.
				lingfu.setType(9);
				lingfu.setId(i);
				if (upgradeItem.hasLowFlags()) {
					lingfu.setQingfu();
				}
				if (upgradeItem.hasMidFlags()) {
					lingfu.setKaiguang();
				}
				if (upgradeItem.hasHighFlags()) {
					lingfu.setJiachi();
				}
				Logger.log("[update order] lingfu=" + lingfu);
				lingFus.add(lingfu);
			}
		}
		return lingFus;
	}
	

	/**
	 * The item id selects the row in whichever table applies, so it must be below 30 for the
	 * per-item table and below 12 for the monthly one, or the array access throws.
	 */
	public static void applyCodesAndCosts(UpgradeItem upgradeItem) {
		String[][] actionCodes;
		float[] actionCosts;
		int id = upgradeItem.getId();
		// When isFree is true, the item takes the per-item codes and its own price row; otherwise
		// it takes the monthly codes with the shared monthly prices.
		if (upgradeItem.isFree()) {
			actionCodes = LingFuUtils.actionCodes;
			actionCosts = LingFuUtils.costs[id];
		} else {
			actionCodes = LingFuUtils.monthlyActionCodes;
			actionCosts = LingFuUtils.monthlyCosts;
		}
		// Codes and prices line up by position, so index 0 of both is the qingfu level, 1 kaiguang
		// and 2 jiachi.
		upgradeItem.setIds(actionCodes[id]);
		upgradeItem.setScores(actionCosts);
	}


	/**
	 * Flags the item only when the order's code resolves to the same table and row as the item.
	 * The table type (0 per-item, 1 monthly) is compared with getGroup and the row with getId; an
	 * unknown or empty code leaves the item unchanged. Example: "wuguiyuncai_kaiguang" resolves to
	 * {0, 1, 16}, so only an item in group 0 with id 1 gets flag 16.
	 */
	public static void applyActionCode(UpgradeItem upgradeItem, OrderMap orderMap) {
		String actionCode = orderMap.getString("action_code");
		int[] type = lookupActionCode(actionCode);
		if (type != null && type[0] == upgradeItem.getGroup() && type[1] == upgradeItem.getId()) {
			upgradeItem.addFlag(type[2]);
		}
	}
	

	/**
	 * Returns {table type, row, level} or null. It tries exact matches first, the per-item table
	 * before the monthly one, then the same tables with every underscore removed, so
	 * "potaisuiqingfu" also resolves to {0, 0, 1}. An empty code returns null at once without
	 * logging.
	 */
	public static int[] lookupActionCode(String actionCode) {
		if (StringUtil.isEmpty(actionCode)) {
			return null;
		}
		int[] type = findInTable(actionCodes, 0, actionCode);
		if (type == null) {
			type = findInTable(monthlyActionCodes, 1, actionCode);
			if (type == null) {
				// 再按去掉下划线的计费点查找
				String[][] actionCodeCompat = new String[actionCodes.length][3];
				for (int i = 0; i < actionCodes.length; i++) {
					for (int j = 0; j < actionCodes[i].length; j++) {
						actionCodeCompat[i][j] = actionCodes[i][j].replace("_", "");
					}
				}
				// The underscore-free copies are rebuilt on every call that reaches this point.
				// Their rows keep the original indexes, so a returned row still matches
				// actionCodes and costs.
				type = findInTable(actionCodeCompat, 0, actionCode);
				if (type == null) {
					String[][] monthlyActionCodeCompat = new String[monthlyActionCodes.length][3];
					for (int i = 0; i < monthlyActionCodes.length; i++) {
						for (int j = 0; j < monthlyActionCodes[i].length; j++) {
							monthlyActionCodeCompat[i][j] = monthlyActionCodes[i][j].replace("_", "");
						}
					}
					type = findInTable(monthlyActionCodeCompat, 1, actionCode);
					if (type == null) {
						// Only a code found in none of the four passes is logged here, and null is
						// returned.
						Logger.warn("计费点没找到!!!:" + actionCode);
					}
				}
			}
		}
		return type;
	}
	

	// 返回 {表类型, 行号, 等级}，等级 1/16/256 对应请符/开光/加持
	private static int[] findInTable(String[][] actionCodes, int type, String actionCode) {
		// Scans the whole table. The break leaves only the inner loop, so if a code appeared in
		// several rows the last row would win; the shown tables hold each code once. The column
		// index of the match picks the level value.
		int i = 0, j = 0, row = 0, k = 0;
		boolean find = false;
		for (i = 0; i < actionCodes.length; i++) {
			for (j = 0; j < actionCodes[i].length; j++) {
				if (actionCode.equals(actionCodes[i][j])) {
					switch (j) {
					case 0:
						k = 1;
						break;
					case 1:
						k = 16;
						break;
					case 2:
						k = 256;
						break;
					}
					row = i;
					find = true;
					break;
				}
			}
		}
		if (find) {
			return new int[] { type, row, k };
		}
		return null;
	}
	

	/**
	 * Matches only the qingfu code in column 0 of the per-item table, so kaiguang, jiachi and
	 * monthly codes all yield -1. Every row from 0 to 29 has a case, so any match returns a value.
	 * Example: "potaisui_qingfu" is row 0, which returns 7.
	 */
	private static int lookupType(String actionCode) {
		Logger.log("actionCode=" + actionCode);
		for (int i = 0; i < actionCodes.length; i++) {
			if (actionCode.equals(actionCodes[i][0])) {
				switch (i) {
				case 0:
					return 7;
				case 1:
				case 28:
				case 14:
				case 10:
				case 7:
				case 2:
					return 1;
				case 20:
				case 16:
				case 12:
				case 8:
				case 26:
				case 23:
					return 2;
				case 24:
				case 25:
				case 19:
				case 27:
				case 18:
				case 9:
				case 22:
					return 5;
				case 13:
				case 6:
				case 15:
				case 5:
				case 4:
				case 3:
					return 4;
				case 11:
					return 8;
				case 21:
					return 6;
				case 29:
				case 17:
					return 3;
				}

			}
		}
		return -1;
	}
	

	/**
	 * Builds a bean from the item's first code: type comes from lookupType and id from lookupId.
	 * Each is left at the bean's default when its lookup returns -1. Levels are copied from the
	 * item's flags as in collectLingFus.
	 */
	public static LingFu createLingFu(UpgradeItem upgradeItem) {
		LingFu lingfu = new LingFu();
		// Both lookups call equals on this value, so getFirstId must not return null.
		int type = lookupType(upgradeItem.getFirstId());
		Logger.log("type=" + type);
		if (-1 != type) {
			lingfu.setType(type);
		}
		int id = lookupId(upgradeItem.getFirstId());
		Logger.log("id=" + id);
		if (-1 != id) {
			lingfu.setId(id);
		}
		if (upgradeItem.hasLowFlags()) {
			lingfu.setQingfu();
		}
		if (upgradeItem.hasMidFlags()) {
			lingfu.setKaiguang();
		}
		if (upgradeItem.hasHighFlags()) {
			lingfu.setJiachi();
		}
		Logger.log("[update order] lingfu=" + lingfu);
		return lingfu;
	}
	/**
	 * Like lookupType, this matches only column 0 and covers all 30 rows, but maps each row to an
	 * id within its type, so the bean carries the pair from the two lookups rather than the row
	 * itself. Example: row 5 gives type 4 and id 2, and row 13 gives type 4 and id 5.
	 */
	private static int lookupId(String actionCode) {
		Logger.log("actionCode=" + actionCode);
		for (int i = 0; i < actionCodes.length; i++) {
			if (actionCode.equals(actionCodes[i][0])) {
				switch (i) {
				case 5:
				case 7:
				case 12:
				case 19:
					return 2;
				case 4:
				case 2:
				case 17:
				case 22:
				case 23:
					return 1;
				case 9:
				case 15:
				case 20:
				case 28:
					return 4;
				case 27:
				case 26:
				case 13:
				case 14:
					return 5;
				case 0:
				case 3:
				case 24:
				case 11:
				case 29:
				case 1:
				case 21:
				case 8:
					return 0;
				case 6:
				case 10:
				case 16:
				case 18:
					return 3;
				case 25:
					return 6;

				}
			}
		}
		return -1;
	}

}
