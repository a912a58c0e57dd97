/*
 * Maps a group number, a row within that group and a payment tier to a product key string and a
 * price, and builds two display titles for an order. Each group has three parallel tables: keys,
 * regular prices and alternative prices. The allKeys, allPrices and allAltPrices arrays collect
 * those tables in the same group order, so getKey, getPrice and buildOrderNames all resolve a
 * request by the same three indexes. All state is static and final, and nothing is written after
 * class initialisation.
 */
package oms.mmc.fu.core.module.order;

import android.content.Context;
import android.content.res.Resources;
import oms.mmc.fu.core.CoreCallback;
import oms.mmc.fu.core.LingfuResources;
import oms.mmc.fu.core.module.order.PaymentParams.PayType;

/**
 * Every member shown is static, so callers use the lookups without creating an instance.
 */
public class  BlessingOrderTable implements CoreCallback {

    /**
     * Group 1 keys. Each row is one item and always has three keys ending in _qingfu, _kaiguang
     * and _jiachi, in that column order. A payment value of n selects column n - 1.
     */
    private final static String[][] keys1 = new String[][]{
            {"ddfy_wuguiyuncai_qingfu", "ddfy_wuguiyuncai_kaiguang", "ddfy_wuguiyuncai_jiachi"},
            {"ddfy_boyibaiboshengsheng_qingfu", "ddfy_boyibaiboshengsheng_kaiguang", "ddfy_boyibaiboshengsheng_jiachi"},
            {"ddfy_wufangtaozhai_qingfu", "ddfy_wufangtaozhai_kaiguang", "ddfy_wufangtaozhai_jiachi"},
            {"ddfy_wuluyuncai_qingfu", "ddfy_wuluyuncai_kaiguang", "ddfy_wuluyuncai_jiachi"},
            {"ddfy_kaidianwangxuexiecai_qingfu", "ddfy_kaidianwangxuexiecai_kaiguang", "ddfy_kaidianwangxuexiecai_jiachi"},
            {"ddfy_wenwenwucaishenzhaocai_qingfu", "ddfy_wenwenwucaishenzhaocai_kaiguang", "ddfy_wenwenwucaishenzhaocai_jiachi"},
            {"ddfy_qianguizhaocai_qingfu", "ddfy_qianguizhaocai_kaiguang", "ddfy_qianguizhaocai_jiachi"},
            {"ddfy_huodepiancai_qingfu", "ddfy_huodepiancai_kaiguang", "ddfy_huodepiancai_jiachi"},
            {"ddfy_bafangzhaocai_qingfu", "ddfy_bafangzhaocai_kaiguang", "ddfy_bafangzhaocai_jiachi"},
            {"ddfy_jiazhaizhaocai_qingfu", "ddfy_jiazhaizhaocai_kaiguang", "ddfy_jiazhaizhaocai_jiachi"}
    };
    /**
     * Group 1 regular prices. Row r and column c must match keys1[r][c], so a new item needs a row
     * added at the same position here and in altPrices1.
     */
    private final static float[][] prices1 = new float[][]{
            {19, 48, 113},
            {19, 48, 113},
            {12, 25, 38},
            {19, 48, 113},
            {31, 62, 107},
            {12, 25, 57},
            {19, 38, 59},
            {19, 48, 113},
            {19, 48, 113},
            {19, 38, 59}
    };
    /**
     * Group 1 alternative prices, returned by getPrice when isTrue is false. They follow the keys1
     * and prices1 row order, and most are higher than the matching regular price, for example 23
     * against 19.
     */
    private final static float[][] altPrices1 = new float[][]{
            {23, 58, 138},
            {23, 58, 138},
            {15, 30, 46},
            {23, 58, 138},
            {38, 76, 130},
            {15, 30, 69},
            {23, 46, 72},
            {23, 58, 138},
            {23, 58, 138},
            {23, 46, 72}
    };

    /**
     * Group 2 keys (7 rows). prices2 and altPrices2 must keep these 7 rows in the same order.
     */
    private final static String[][] keys2 = new String[][]{
            {"ddfy_suixigongdepingan_qingfu", "ddfy_suixigongdepingan_kaiguang", "ddfy_suixigongdepingan_jiachi"},
            {"ddfy_changzhangshou_qingfu", "ddfy_changzhangshou_kaiguang", "ddfy_changzhangshou_jiachi"},
            {"ddfy_fangxiaoren_qingfu", "ddfy_fangxiaoren_kaiguang", "ddfy_fangxiaoren_jiachi"},
            {"ddfy_babaziwuxinghanghangxinghengyongshen_qingfu", "ddfy_babaziwuxinghanghangxinghengyongshen_kaiguang", "ddfy_babaziwuxinghanghangxinghengyongshen_jiachi"},
            {"ddfy_quhuixixianshenjuan_qingfu", "ddfy_quhuixixianshenjuan_kaiguang", "ddfy_quhuixixianshenjuan_jiachi"},
            {"ddfy_pingan_qingfu", "ddfy_pingan_kaiguang", "ddfy_pingan_jiachi"},
            {"ddfy_cheliangchuxingpingan_qingfu", "ddfy_cheliangchuxingpingan_kaiguang", "ddfy_cheliangchuxingpingan_jiachi"}
    };
    private final static float[][] prices2 = new float[][]{
            {19, 38, 59},
            {31, 62, 107},
            {19, 38, 59},
            {19, 38, 59},
            {19, 38, 59},
            {19, 38, 57},
            {25, 39, 70}
    };
    private final static float[][] altPrices2 = new float[][]{
            {23, 46, 72},
            {38, 76, 130},
            {23, 46, 72},
            {23, 46, 72},
            {23, 46, 72},
            {23, 46, 69},
            {30, 48, 85}
    };

    /**
     * Group 3 keys (3 rows), parallel to prices3 and altPrices3.
     */
    private final static String[][] keys3 = new String[][]{
            {"ddfy_bubugaosheng_qingfu", "ddfy_bubugaosheng_kaiguang", "ddfy_bubugaosheng_jiachi"},
            {"ddfy_jinbangtiming_qingfu", "ddfy_jinbangtiming_kaiguang", "ddfy_jinbangtiming_jiachi"},
            {"ddfy_wenchangkaoshi_qingfu", "ddfy_wenchangkaoshi_kaiguang", "ddfy_wenchangkaoshi_jiachi"}
    };
    private final static float[][] prices3 = new float[][]{
            {31, 62, 107},
            {12, 25, 38},
            {15, 48, 113}
    };
    private final static float[][] altPrices3 = new float[][]{
            {38, 76, 130},
            {15, 30, 46},
            {18, 58, 138}
    };
    /**
     * Group 4 keys (6 rows), parallel to prices4 and altPrices4.
     */
    private final static String[][] keys4 = new String[][]{
            {"ddfy_taohuabaozhan_qingfu", "ddfy_taohuabaozhan_kaiguang", "ddfy_taohuabaozhan_jiachi"},
            {"ddfy_zhaotaohua_qingfu", "ddfy_zhaotaohua_kaiguang", "ddfy_zhaotaohua_jiachi"},
            {"ddfy_huixinzhuanzhuanzhuaiyi_qingfu", "ddfy_huixinzhuanzhuanzhuaiyi_kaiguang", "ddfy_huixinzhuanzhuanzhuaiyi_jiachi"},
            {"ddfy_fufuqiqihehehuohuohuohaihehuhege_qingfu", "ddfy_fufuqiqihehehuohuohuohaihehuhege_kaiguang", "ddfy_fufuqiqihehehuohuohuohaihehuhege_jiachi"},
            {"ddfy_nanqiunvyinyuan_qingfu", "ddfy_nanqiunvyinyuan_kaiguang", "ddfy_nanqiunvyinyuan_jiachi"},
            {"ddfy_nvqiunanyinyuan_qingfu", "ddfy_nvqiunanyinyuan_kaiguang", "ddfy_nvqiunanyinyuan_jiachi"}
    };
    private final static float[][] prices4 = new float[][]{
            {12, 25, 38},
            {19, 38, 59},
            {12, 25, 38},
            {19, 38, 59},
            {31, 62, 107},
            {12, 25, 57}
    };
    private final static float[][] altPrices4 = new float[][]{
            {15, 30, 46},
            {23, 46, 72},
            {15, 30, 46},
            {23, 46, 72},
            {38, 76, 130},
            {15, 30, 69}
    };
    /**
     * Group 5 keys (8 rows), parallel to prices5 and altPrices5.
     */
    private final static String[][] keys5 = new String[][]{
            {"ddfy_zhibingjiexieye_qingfu", "ddfy_zhibingjiexieye_kaiguang", "ddfy_zhibingjiexieye_jiachi"},
            {"ddfy_chuwanjianbing_qingfu", "ddfy_chuwanjianbing_kaiguang", "ddfy_chuwanjianbing_jiachi"},
            {"ddfy_xiaoererguanbaiboshasha_qingfu", "ddfy_xiaoererguanbaiboshasha_kaiguang", "ddfy_xiaoererguanbaiboshasha_jiachi"},
            {"ddfy_zheneewuwumeng_qingfu", "ddfy_zheneewuwumeng_kaiguang", "ddfy_zheneewuwumeng_jiachi"},
            {"ddfy_guansibaiboshengsheng_qingfu", "ddfy_guansibaiboshengsheng_kaiguang", "ddfy_guansibaiboshengsheng_jiachi"},
            {"ddfy_bihuozhenshasha_qingfu", "ddfy_bihuozhenshasha_kaiguang", "ddfy_bihuozhenshasha_jiachi"},
            {"ddfy_quchueewuwuxi_qingfu", "ddfy_quchueewuwuxi_kaiguang", "ddfy_quchueewuwuxi_jiachi"},
            {"ddfy_chaoduyingling_qingfu", "ddfy_chaoduyingling_kaiguang", "ddfy_chaoduyingling_jiachi"}
    };
    private final static float[][] prices5 = new float[][]{
            {12, 25, 38},
            {12, 25, 38},
            {19, 38, 59},
            {12, 25, 38},
            {12, 25, 38},
            {19, 38, 59},
            {12, 25, 38},
            {19, 48, 113}
    };
    private final static float[][] altPrices5 = new float[][]{
            {15, 30, 46},
            {15, 30, 46},
            {23, 46, 72},
            {15, 30, 46},
            {15, 30, 46},
            {23, 46, 72},
            {15, 30, 46},
            {23, 58, 138}
    };
    /**
     * Group 6 keys (2 rows), parallel to prices6 and altPrices6.
     */
    private final static String[][] keys6 = new String[][]{
            {"ddfy_muzizizipingantiandingzheng_qingfu", "ddfy_muzizizipingantiandingzheng_kaiguang", "ddfy_muzizizipingantiandingzheng_jiachi"},
            {"ddfy_guanyinsongzi_qingfu", "ddfy_guanyinsongzi_kaiguang", "ddfy_guanyinsongzi_jiachi"}
    };
    private final static float[][] prices6 = new float[][]{
            {31, 62, 107},
            {19, 48, 113}
    };
    private final static float[][] altPrices6 = new float[][]{
            {38, 76, 130},
            {23, 58, 138}
    };
    /**
     * Group 7 keys (2 rows). Both rows share the same regular and alternative prices.
     */
    private final static String[][] keys7 = new String[][]{
            {"ddfy_potaisui_qingfu", "ddfy_potaisui_kaiguang", "ddfy_potaisui_jiachi"},
            {"ddfy_yan_potaisui_qingfu", "ddfy_yan_potaisui_kaiguang", "ddfy_yan_potaisui_jiachi"}
    };
    private final static float[][] prices7 = new float[][]{
            {12, 25, 38},
            {12, 25, 38}
    };
    private final static float[][] altPrices7 = new float[][]{
            {15, 30, 46},
            {15, 30, 46}
    };
    /**
     * Group 8 keys (2 rows), parallel to prices8 and altPrices8.
     */
    private final static String[][] keys8 = new String[][]{
            {"ddfy_fengshuizhenzhaizhe_qingfu", "ddfy_fengshuizhenzhaizhe_kaiguang", "ddfy_fengshuizhenzhaizhe_jiachi"},
            {"ddfy_poxihemu_qingfu", "ddfy_poxihemu_kaiguang", "ddfy_poxihemu_jiachi"}
    };
    private final static float[][] prices8 = new float[][]{
            {19, 38, 59},
            {25, 39, 70}
    };
    private final static float[][] altPrices8 = new float[][]{
            {12, 35, 72},
            {30, 48, 85}
    };
    /**
     * Group 9 keys (12 rows), one per numbered-month prefix. Every row has the same prices,
     * 25/39/72 regular and 30/48/88 alternative.
     */
    private final static String[][] keys9 = new String[][]{
            {"ddfy_zhengyueshengrenfanfu_qingfu", "ddfy_zhengyueshengrenfanfu_kaiguang", "ddfy_zhengyueshengrenfanfu_jiachi"},
            {"ddfy_eryueshengrenfanfu_qingfu", "ddfy_eryueshengrenfanfu_kaiguang", "ddfy_eryueshengrenfanfu_jiachi"},
            {"ddfy_sanyueshengrenfanfu_qingfu", "ddfy_sanyueshengrenfanfu_kaiguang", "ddfy_sanyueshengrenfanfu_jiachi"},
            {"ddfy_siyueshengrenfanfu_qingfu", "ddfy_siyueshengrenfanfu_kaiguang", "ddfy_siyueshengrenfanfu_jiachi"},
            {"ddfy_wuyueshengrenfanfu_qingfu", "ddfy_wuyueshengrenfanfu_kaiguang", "ddfy_wuyueshengrenfanfu_jiachi"},
            {"ddfy_liuyueshengrenfanfu_qingfu", "ddfy_liuyueshengrenfanfu_kaiguang", "ddfy_liuyueshengrenfanfu_jiachi"},
            {"ddfy_qiyueshengrenfanfu_qingfu", "ddfy_qiyueshengrenfanfu_kaiguang", "ddfy_qiyueshengrenfanfu_jiachi"},
            {"ddfy_bayueshengrenfanfu_qingfu", "ddfy_bayueshengrenfanfu_kaiguang", "ddfy_bayueshengrenfanfu_jiachi"},
            {"ddfy_jiuyueshengrenfanfu_qingfu", "ddfy_jiuyueshengrenfanfu_kaiguang", "ddfy_jiuyueshengrenfanfu_jiachi"},
            {"ddfy_shiyueshengrenfanfu_qingfu", "ddfy_shiyueshengrenfanfu_kaiguang", "ddfy_shiyueshengrenfanfu_jiachi"},
            {"ddfy_shiyiyueshengrenfanfu_qingfu", "ddfy_shiyiyueshengrenfanfu_kaiguang", "ddfy_shiyiyueshengrenfanfu_jiachi"},
            {"ddfy_shieryueshengrenfanfu_qingfu", "ddfy_shieryueshengrenfanfu_kaiguang", "ddfy_shieryueshengrenfanfu_jiachi"}
    };
    private final static float[][] prices9 = new float[][]{
            {25, 39, 72},
            {25, 39, 72},
            {25, 39, 72},
            {25, 39, 72},
            {25, 39, 72},
            {25, 39, 72},
            {25, 39, 72},
            {25, 39, 72},
            {25, 39, 72},
            {25, 39, 72},
            {25, 39, 72},
            {25, 39, 72}
    };
    private final static float[][] altPrices9 = new float[][]{
            {30, 48, 88},
            {30, 48, 88},
            {30, 48, 88},
            {30, 48, 88},
            {30, 48, 88},
            {30, 48, 88},
            {30, 48, 88},
            {30, 48, 88},
            {30, 48, 88},
            {30, 48, 88},
            {30, 48, 88},
            {30, 48, 88}
    };

    /**
     * Position i holds the key table for type i + 1. The order here must match allPrices,
     * allAltPrices and the name arrays indexed by type - 1 in buildOrderNames.
     */
    private final static String[][][] allKeys = new String[][][]{
            keys1, keys2,
            keys3, keys4, keys5,
            keys6, keys7, keys8,
            keys9};

    /**
     * Regular price tables in the same group order as allKeys.
     */
    private final static float[][][] allPrices = new float[][][]{
            prices1, prices2,
            prices3, prices4, prices5,
            prices6, prices7, prices8,
            prices9};

    /**
     * Alternative price tables in the same group order as allKeys.
     */
    private final static float[][][] allAltPrices = new float[][][]{
            altPrices1, altPrices2,
            altPrices3, altPrices4, altPrices5,
            altPrices6, altPrices7, altPrices8,
            altPrices9};


    // type and pay value are 1-based, locId is 0-based
    public static float getPrice(int type, int locId, PayType pay, boolean isTrue) {
        // Looks up the group, then the row, then the tier column. For example, type 1, locId 0 and
        // a pay value of 2 return prices1[0][1] = 48 when isTrue is true, and altPrices1[0][1] =
        // 58 when it is false. A type outside 1..9, a locId beyond the group's row count or a pay
        // value outside 1..3 throws ArrayIndexOutOfBoundsException. A null pay fails on
        // getValue().
        return isTrue ? allPrices[type - 1][locId][pay.getValue() - 1] :
                allAltPrices[type - 1][locId][pay.getValue() - 1];
    }

    public static String getKey(int type, int locId, PayType pay) {
        // Uses the same index path as getPrice, so for equal arguments the key and the price
        // describe the same item and tier. For type 2, locId 1 and a pay value of 3, it returns
        // keys2[1][2], the _jiachi key of that row.
        return allKeys[type - 1][locId][pay.getValue() - 1];
    }


    /**
     * @return results[0]主标题，results[1]次级标题
     */
    public static String[] buildOrderNames(Context context, int type, int locId, PayType pay) {
        // Display names come from string-array resources, not from the key tables. Only the type
        // and locId indexes are shared between the two.
        Resources res = context.getResources();
        // Index type - 1 of LingfuResources.nameResIds picks the string-array resource for the
        // group. locId then picks the item name, so that array must list items in the same order
        // as the group's key rows. An index out of range throws.
        String typeName = res.getStringArray(LingfuResources.nameResIds[type - 1])[locId];

        // Stays empty for any pay value other than the three compared below, including null. In
        // that case the titles carry no tier text, and no exception is thrown here.
        String payName = "";
        // Uses reference comparison, which works for enum constants and for null. The leading ""
        // concatenations do not change the appended text.
        if (pay == PayType.QING) {
            payName += "" + "请";
        } else if (pay == PayType.JIACHI) {
            payName += "" + "加持";
        } else if (pay == PayType.KAIGUANG) {
            payName += "" + "开光";
        }
        // Fills the pattern with the item name and then the tier text. An item named X with the 开光
        // tier gives "购买_X_开光". With an empty tier, the result ends in a bare underscore, as in
        // "购买_X_".
        String shouzhi = String.format("购买_%s_%s", typeName, payName);

        // Both titles are built from the same typeName and payName, so they always describe the
        // same item and tier.
        String[] results = new String[2];
        // The tier text comes before the item name with no separator. For the example above, this
        // gives "开光X".
        results[0] = payName + typeName;
        results[1] = shouzhi;
        return results;
    }

}
