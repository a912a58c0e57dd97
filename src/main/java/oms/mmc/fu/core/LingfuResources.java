/*
 * Holds eight parallel tables of Android resource IDs, each with nine entries, that describe the
 * same nine items in the same order. Index i in any table names the same item as index i in every
 * other table. For example, index 3 gives the taohuayinyuan name list, local name list, effect
 * list, recommend text, recommend link, description list, title and subtitle. The name, local
 * name, effect and description tables hold array IDs from R.array, while the recommend, link,
 * title and subtitle tables hold single string IDs from R.string. R is not imported, so it
 * resolves to this package's R class.
 */
package oms.mmc.fu.core;

/**
 * Adding, removing or reordering an item must change all eight tables at the same position.
 * Otherwise a lookup at one index mixes resources that belong to different items. An index outside
 * 0 to 8 throws ArrayIndexOutOfBoundsException. The tables hold IDs, not text: array tables are
 * read through Resources.getStringArray and string tables through getString, both on a Context.
 * The final keyword fixes only the array references, so Java still lets any code overwrite single
 * elements, and every reader sees such a change. Every member is static, so no instance is needed
 * to read them.
 */
public class LingfuResources
{
    /**
     * 灵符对象的名字数组
     */
    public static final int nameResIds[] = {
            R.array.fy_dade_lingfu_jinqiancaiyun_names,
            R.array.fy_dade_lingfu_pinganhushen_names,
            R.array.fy_dade_lingfu_wenchangguanyun_names,
            R.array.fy_dade_lingfu_taohuayinyuan_names,
            R.array.fy_dade_lingfu_bihuozhensha_names,
            R.array.fy_dade_lingfu_songzitianding_names,
            R.array.fy_dade_lingfu_taisui_names,
            R.array.fy_dade_lingfu_anjiazhenzhai_names,
            R.array.fy_dade_lingfu_hushen_names
    };

    /**
     * 灵符对象的名字数组-本地
     * 本地化控制
     */
    public static final int localNameResIds[] = {
            R.array.fy_dade_lingfu_jinqiancaiyun_names_local,
            R.array.fy_dade_lingfu_pinganhushen_names_local,
            R.array.fy_dade_lingfu_wenchangguanyun_names_local,
            R.array.fy_dade_lingfu_taohuayinyuan_names_local,
            R.array.fy_dade_lingfu_bihuozhensha_names_local,
            R.array.fy_dade_lingfu_songzitianding_names_local,
            R.array.fy_dade_lingfu_taisui_names_local,
            R.array.fy_dade_lingfu_anjiazhenzhai_names_local,
            R.array.fy_dade_lingfu_hushen_names_local
    };

    /**
     * 灵符对象的功效的资源ID
     */
    public static final int effectResIds[] = {
            R.array.fy_lingfu_jinqiancaiyun_gongxiao,		                      //【金钱求财】灵符功效
            R.array.fy_lingfu_pinganhushen_gongxiao,			                  //【平安护神】灵符功效
            R.array.fy_lingfu_wenchangguanyun_gongxiao,		                      //【文彩功名】灵符功效
            R.array.fy_lingfu_taohuayinyuan_gongxiao,                             //【桃花姻缘】灵符功效
            R.array.fy_lingfu_bihuozhensha_gongxiao,                              //【避火镇煞】灵符功效
            R.array.fy_lingfu_songzitianding_gongxiao,                            //【送子添丁】灵符功效
            R.array.fy_lingfu_taisui_gongxiao,                                    //【太岁】灵符功效
            R.array.fy_lingfu_anjiazhenzhai_gongxiao,                             //【安家镇宅】灵符功效
            R.array.fy_lingfu_hushen_gongxiao
    };

    /**
     * 灵符推荐理由的资源ID
     */
    public static final int recommendResIds[] = {
            R.string.fy_lingfu_jinqiancaiyun_tuijian,		    				  //【金钱求财】灵符推荐理由
            R.string.fy_lingfu_pinganhushen_tuijian,			                  //【平安护神】灵符推荐理由
            R.string.fy_lingfu_wenchangguanyun_tuijian,		                      //【文彩功名】灵符推荐理由
            R.string.fy_lingfu_taohuayinyuan_tuijian,                             //【桃花姻缘】灵符推荐理由
            R.string.fy_lingfu_bihuozhensha_tuijian,                              //【避火镇煞】灵符推荐理由
            R.string.fy_lingfu_songzitianding_tuijian,                            //【送子添丁】灵符推荐理由
            R.string.fy_lingfu_taisui_tuijian,                                    //【太岁】灵符推荐理由
            R.string.fy_lingfu_anjiazhenzhai_tuijian,                             //【安家镇宅】灵符推荐理由
            R.string.fy_lingfu_hushen_tuijian
    };

    /**
     * 灵符推荐链接的资源ID
     */
    public static final int recommendLinkResIds[] = {
            R.string.fy_lingfu_jinqiancaiyun_tuijian_link,		                  //【金钱求财】灵符推荐链接
            R.string.fy_lingfu_pinganhushen_tuijian_link,			              //【平安护神】灵符推荐链接
            R.string.fy_lingfu_wenchangguanyun_tuijian_link,		              //【文彩功名】灵符推荐链接
            R.string.fy_lingfu_taohuayinyuan_tuijian_link,                        //【桃花姻缘】灵符推荐链接
            R.string.fy_lingfu_bihuozhensha_tuijian_link,                         //【避火镇煞】灵符推荐链接
            R.string.fy_lingfu_songzitianding_tuijian_link,                       //【送子添丁】灵符推荐链接
            R.string.fy_lingfu_taisui_tuijian_link,                               //【太岁】灵符推荐链接
            R.string.fy_lingfu_anjiazhenzhai_tuijian_link,                        //【安家镇宅】灵符推荐链接
            R.string.fy_lingfu_hushen_tuijian_link
    };

    /**
     * 灵符详细描述的资源ID
     */
    public static final int descResIds[] = {
            R.array.fy_lingfu_jinqiancaiyun_desc_items,                           //【金钱求财】灵符描述
            R.array.fy_lingfu_pinganhushen_desc_items,                            //【平安护神】灵符描述
            R.array.fy_lingfu_wenchangguanyun_desc_items,                         //【文彩功名】灵符描述
            R.array.fy_lingfu_taohuayinyuan_desc_items,                           //【桃花姻缘】灵符描述
            R.array.fy_lingfu_bihuozhensha_desc_items,                            //【避火镇煞】灵符描述
            R.array.fy_lingfu_songzitianding_desc_items,                          //【送子添丁】灵符描述
            R.array.fy_lingfu_taisui_desc_items,                                  //【太岁】灵符描述
            R.array.fy_lingfu_anjiazhenzhai_desc_items,                           //【安家镇宅】灵符描述
            R.array.fy_lingfu_hushen_desc_items
    };

    /**
     * 灵符的标题的资源ID
     */
    public static final int titleResIds[] = {
            R.string.fy_lingfu_jinqiancaiyun_tuijian_title,		                  //【金钱求财】灵符标题
            R.string.fy_lingfu_pinganhushen_tuijian_title,			              //【平安护神】灵符标题
            R.string.fy_lingfu_wenchangguanyun_tuijian_title,		              //【文彩功名】灵符标题
            R.string.fy_lingfu_taohuayinyuan_tuijian_title,                       //【桃花姻缘】灵符标题
            R.string.fy_lingfu_bihuozhensha_tuijian_title,                        //【避火镇煞】灵符标题
            R.string.fy_lingfu_songzitianding_tuijian_title,                      //【送子添丁】灵符标题
            R.string.fy_lingfu_taisui_tuijian_title,                              //【太岁】灵符标题
            R.string.fy_lingfu_anjiazhenzhai_tuijian_title,                       //【安家镇宅】灵符标题
            R.string.fy_lingfu_hushentuijian_tuijian_title
    };

    /**
     * 灵符的子标题的资源ID
     */
    public static final int subtitleResIds[] = {
            R.string.fy_lingfu_jinqiancaiyun_tuijian_subtitle,		    		  //【金钱求财】灵符子标题
            R.string.fy_lingfu_pinganhushen_tuijian_subtitle,			          //【平安护神】灵符子标题
            R.string.fy_lingfu_wenchangguanyun_tuijian_subtitle,		          //【文彩功名】灵符子标题
            R.string.fy_lingfu_taohuayinyuan_tuijian_subtitle,                    //【桃花姻缘】灵符子标题
            R.string.fy_lingfu_bihuozhensha_tuijian_subtitle,                     //【避火镇煞】灵符子标题
            R.string.fy_lingfu_songzitianding_tuijian_subtitle,                   //【送子添丁】灵符子标题
            R.string.fy_lingfu_taisui_tuijian_subtitle,                           //【太岁】灵符子标题
            R.string.fy_lingfu_anjiazhenzhai_tuijian_subtitle,                    //【安家镇宅】灵符子标题
            R.string.fy_lingfu_hushentuijian_tuijian_subtitle
    };

}
