/*
 * Maps each string resource name to the integer ID that Android resource lookups take, so that
 * calls such as Context.getString or Resources.getString can fetch the text from the app's
 * resource table instead of hard-coding it. The class holds IDs only; the actual text, and any
 * per-locale variants, live in the packaged resources that these numbers index. Every member is a
 * static final int compile-time constant. That means javac copies the value into each class that
 * reads it, so a changed value here reaches callers only when they are recompiled too. Apart from
 * fy_push_action, the values rise in the same order as the names, with uppercase-prefixed names
 * sorting first.
 */
package oms.mmc.fortunetelling.fate.peach_lib;

/**
 * Every field is static and the class has no instance state, so callers read the constants
 * directly, for example R$string.app_name, and never need an object. The dollar sign is a legal
 * identifier character in Java, and the name must be written exactly as it stands, both in imports
 * and in qualified references.
 */
public final class R$string {
    /**
     * The UM-prefixed IDs run consecutively from 2131558400 to 2131558421, one per name. A caller
     * has to pick the constant by its name. Working it out from the first value plus an offset
     * would break as soon as an entry is added or removed and the block is renumbered.
     */
    public static final int UMAppUpdate = 2131558400;
    public static final int UMBreak_Network = 2131558401;
    public static final int UMCheck_noupdate = 2131558402;
    public static final int UMCheck_timeout = 2131558403;
    public static final int UMCheck_update = 2131558404;
    public static final int UMDialog_InstallAPK = 2131558405;
    public static final int UMGprsCondition = 2131558406;
    public static final int UMIgnore = 2131558407;
    public static final int UMNewVersion = 2131558408;
    public static final int UMNotNow = 2131558409;
    public static final int UMTargetSize = 2131558410;
    public static final int UMToast_IsUpdating = 2131558411;
    public static final int UMUpdateCheck = 2131558412;
    public static final int UMUpdateContent = 2131558413;
    public static final int UMUpdateNow = 2131558414;
    public static final int UMUpdateSize = 2131558415;
    public static final int UMUpdateTitle = 2131558416;
    /**
     * These UMUpdatedialog_ entries come after UMUpdateTitle because the comparison at that
     * position puts uppercase T (0x54) before lowercase d (0x64). The ordering is by character
     * code, not case-insensitive, which is worth knowing before inserting a new name by hand.
     */
    public static final int UMUpdatedialog_choose_market = 2131558417;
    public static final int UMUpdatedialog_close = 2131558418;
    public static final int UMUpdatedialog_download = 2131558419;
    public static final int UMUpdatedialog_more = 2131558420;
    public static final int UMUpdatedialog_no_found_market = 2131558421;
    /**
     * This block of abc_-prefixed IDs runs consecutively from 2131558422 to 2131558434. When an ID
     * like this reaches Resources.getString but no string entry with that ID exists in the
     * resource table, Android throws Resources.NotFoundException. An edit to a value here must
     * therefore match the packaged resources.
     */
    public static final int abc_action_bar_home_description = 2131558422;
    public static final int abc_action_bar_up_description = 2131558423;
    public static final int abc_action_menu_overflow_description = 2131558424;
    public static final int abc_action_mode_done = 2131558425;
    public static final int abc_activity_chooser_view_see_all = 2131558426;
    public static final int abc_activitychooserview_choose_application = 2131558427;
    public static final int abc_searchview_description_clear = 2131558428;
    public static final int abc_searchview_description_query = 2131558429;
    public static final int abc_searchview_description_search = 2131558430;
    public static final int abc_searchview_description_submit = 2131558431;
    public static final int abc_searchview_description_voice = 2131558432;
    public static final int abc_shareactionprovider_share_with = 2131558433;
    public static final int abc_shareactionprovider_share_with_application = 2131558434;
    /**
     * app_id and app_name are 2131558435 and 2131558436. The next field, fy_base_cancel, jumps to
     * 2131558464, so the 27 values from 2131558437 to 2131558463 have no name in this class. Code
     * must never iterate over a numeric range of IDs and assume that every value in it is a string
     * shown here.
     */
    public static final int app_id = 2131558435;
    public static final int app_name = 2131558436;
    /**
     * The fy_base_ IDs are four consecutive values, 2131558464 to 2131558467. Each is an ordinary
     * int, so nothing at compile time stops it from being passed where a different resource type's
     * ID is expected. Passing it to the wrong lookup fails only at run time.
     */
    public static final int fy_base_cancel = 2131558464;
    public static final int fy_base_ok = 2131558465;
    public static final int fy_base_tips = 2131558466;
    public static final int fy_base_wait = 2131558467;
    /**
     * The fy_dade_ entries from here to fy_dade_qing_more take the consecutive values 2131558468
     * to 2131558485. The group's label_ variants are separate IDs, each name with its own number.
     * Because the constants are inlined, two fields never share storage, and renaming one field
     * does not affect the others.
     */
    public static final int fy_dade_fu_operation_jiachi = 2131558468;
    public static final int fy_dade_fu_operation_kaiguang = 2131558469;
    public static final int fy_dade_fu_operation_qing = 2131558470;
    public static final int fy_dade_fu_tuijian = 2131558471;
    public static final int fy_dade_lingfu_anjiazhenzhai_label_name1 = 2131558472;
    public static final int fy_dade_lingfu_anjiazhenzhai_label_name2 = 2131558473;
    public static final int fy_dade_lingfu_bihuozhensha_label_addr = 2131558474;
    public static final int fy_dade_lingfu_bihuozhensha_label_time = 2131558475;
    public static final int fy_dade_lingfu_jinqiancaiyun_label_qian = 2131558476;
    public static final int fy_dade_lingfu_jinqiancaiyun_label_zhai = 2131558477;
    public static final int fy_dade_lingfu_label_addr = 2131558478;
    public static final int fy_dade_lingfu_label_name = 2131558479;
    public static final int fy_dade_lingfu_label_time = 2131558480;
    public static final int fy_dade_lingfu_taohuayinyuan_label_lian = 2131558481;
    public static final int fy_dade_lingfu_taohuayinyuan_label_parter = 2131558482;
    public static final int fy_dade_lingfu_taohuayinyuan_label_xiang = 2131558483;
    public static final int fy_dade_qing = 2131558484;
    public static final int fy_dade_qing_more = 2131558485;
    public static final int fy_day = 2131558486;
    public static final int fy_font = 2131558487;
    /**
     * The fy_fu_pay_notice_ group holds five consecutive IDs, 2131558488 to 2131558492. Their
     * relative order follows the name suffixes cancel, intro, pay, price and tips, and not the
     * order in which a screen might show them.
     */
    public static final int fy_fu_pay_notice_cancel = 2131558488;
    public static final int fy_fu_pay_notice_intro = 2131558489;
    public static final int fy_fu_pay_notice_pay = 2131558490;
    public static final int fy_fu_pay_notice_price = 2131558491;
    public static final int fy_fu_pay_notice_tips = 2131558492;
    /**
     * The fy_fu_qianming_ IDs run from 2131558493 to 2131558503. notice and notice_2 to notice_4
     * sit next to each other because of their names, so notice_2 is 2131558498 and notice_4 is
     * 2131558500. A caller that picks one of them by a counter must map the counter to a field
     * explicitly rather than add it to notice.
     */
    public static final int fy_fu_qianming_btn_later = 2131558493;
    public static final int fy_fu_qianming_btn_now = 2131558494;
    public static final int fy_fu_qianming_fun_jiachi = 2131558495;
    public static final int fy_fu_qianming_fun_kaiguang = 2131558496;
    public static final int fy_fu_qianming_notice = 2131558497;
    public static final int fy_fu_qianming_notice_2 = 2131558498;
    public static final int fy_fu_qianming_notice_3 = 2131558499;
    public static final int fy_fu_qianming_notice_4 = 2131558500;
    public static final int fy_fu_qianming_tips_1 = 2131558501;
    public static final int fy_fu_qianming_title = 2131558502;
    public static final int fy_fu_qianming_title_un = 2131558503;
    public static final int fy_fu_tuijian_title = 2131558504;
    public static final int fy_hour = 2131558505;
    public static final int fy_intro_exp = 2131558506;
    /**
     * Each fy_lingfu_*_tuijian group has four IDs in the same suffix order: the bare name, then
     * _link, _subtitle and _title. For example, the anjiazhenzhai group is 2131558507, 2131558508,
     * 2131558509 and 2131558510. The constants hold resource IDs, not the link text itself, so
     * reading a link needs a resource lookup.
     */
    public static final int fy_lingfu_anjiazhenzhai_tuijian = 2131558507;
    public static final int fy_lingfu_anjiazhenzhai_tuijian_link = 2131558508;
    public static final int fy_lingfu_anjiazhenzhai_tuijian_subtitle = 2131558509;
    public static final int fy_lingfu_anjiazhenzhai_tuijian_title = 2131558510;
    public static final int fy_lingfu_bihuozhensha_tuijian = 2131558511;
    public static final int fy_lingfu_bihuozhensha_tuijian_link = 2131558512;
    public static final int fy_lingfu_bihuozhensha_tuijian_subtitle = 2131558513;
    public static final int fy_lingfu_bihuozhensha_tuijian_title = 2131558514;
    /**
     * The fy_lingfu_count_ entries are five consecutive IDs, 2131558515 to 2131558519, ordered by
     * suffix as mistake, notice, other, price and soft.
     */
    public static final int fy_lingfu_count_mistake = 2131558515;
    public static final int fy_lingfu_count_notice = 2131558516;
    public static final int fy_lingfu_count_other = 2131558517;
    public static final int fy_lingfu_count_price = 2131558518;
    public static final int fy_lingfu_count_soft = 2131558519;
    /**
     * These three dialog IDs sort as lunar, lunar_hour and then solar, giving 2131558520,
     * 2131558521 and 2131558522. The lunar_hour entry falls between its neighbours because of its
     * name alone.
     */
    public static final int fy_lingfu_dialog_lunar = 2131558520;
    public static final int fy_lingfu_dialog_lunar_hour = 2131558521;
    public static final int fy_lingfu_dialog_solar = 2131558522;
    /**
     * The hushen group breaks the four-name pattern. Its subtitle and title are named
     * fy_lingfu_hushentuijian_tuijian_*, not fy_lingfu_hushen_tuijian_*. Code that builds a name
     * from parts and resolves it with Resources.getIdentifier has to use these exact spellings, or
     * the lookup returns no ID for them. The IDs are still consecutive, 2131558523 to 2131558526.
     */
    public static final int fy_lingfu_hushen_tuijian = 2131558523;
    public static final int fy_lingfu_hushen_tuijian_link = 2131558524;
    /**
     * This name sorts after fy_lingfu_hushen_tuijian_link because underscore (0x5F) comes before
     * lowercase t (0x74). That is why this group's four IDs stay together even though the names
     * differ in form.
     */
    public static final int fy_lingfu_hushentuijian_tuijian_subtitle = 2131558525;
    public static final int fy_lingfu_hushentuijian_tuijian_title = 2131558526;
    public static final int fy_lingfu_jinqiancaiyun_tuijian = 2131558527;
    public static final int fy_lingfu_jinqiancaiyun_tuijian_link = 2131558528;
    public static final int fy_lingfu_jinqiancaiyun_tuijian_subtitle = 2131558529;
    public static final int fy_lingfu_jinqiancaiyun_tuijian_title = 2131558530;
    public static final int fy_lingfu_pinganhushen_tuijian = 2131558531;
    public static final int fy_lingfu_pinganhushen_tuijian_link = 2131558532;
    public static final int fy_lingfu_pinganhushen_tuijian_subtitle = 2131558533;
    public static final int fy_lingfu_pinganhushen_tuijian_title = 2131558534;
    public static final int fy_lingfu_qianming_notice_addr = 2131558535;
    public static final int fy_lingfu_qianming_notice_name = 2131558536;
    public static final int fy_lingfu_songzitianding_tuijian = 2131558537;
    public static final int fy_lingfu_songzitianding_tuijian_link = 2131558538;
    public static final int fy_lingfu_songzitianding_tuijian_subtitle = 2131558539;
    public static final int fy_lingfu_songzitianding_tuijian_title = 2131558540;
    public static final int fy_lingfu_taisui_tuijian = 2131558541;
    public static final int fy_lingfu_taisui_tuijian_link = 2131558542;
    public static final int fy_lingfu_taisui_tuijian_subtitle = 2131558543;
    public static final int fy_lingfu_taisui_tuijian_title = 2131558544;
    public static final int fy_lingfu_taohuayinyuan_tuijian = 2131558545;
    public static final int fy_lingfu_taohuayinyuan_tuijian_link = 2131558546;
    public static final int fy_lingfu_taohuayinyuan_tuijian_subtitle = 2131558547;
    public static final int fy_lingfu_taohuayinyuan_tuijian_title = 2131558548;
    public static final int fy_lingfu_wenchangguanyun_tuijian = 2131558549;
    public static final int fy_lingfu_wenchangguanyun_tuijian_link = 2131558550;
    public static final int fy_lingfu_wenchangguanyun_tuijian_subtitle = 2131558551;
    public static final int fy_lingfu_wenchangguanyun_tuijian_title = 2131558552;
    /**
     * The fy_main_ IDs run from 2131558553 to 2131558561. The laoshi entries come first and the
     * setting entries after them, an order set by the names and not by any menu layout.
     */
    public static final int fy_main_laoshi_jieshao = 2131558553;
    public static final int fy_main_laoshi_jieshao_title = 2131558554;
    public static final int fy_main_laoshi_link = 2131558555;
    public static final int fy_main_laoshi_video = 2131558556;
    public static final int fy_main_setting_about = 2131558557;
    public static final int fy_main_setting_about_content = 2131558558;
    public static final int fy_main_setting_linghit = 2131558559;
    public static final int fy_main_setting_push = 2131558560;
    public static final int fy_main_setting_rate = 2131558561;
    /**
     * The fy_mm_pay_ group holds three IDs, 2131558562 to 2131558564. The next field, fy_month, is
     * 2131558565, so the sequence so far has no gap.
     */
    public static final int fy_mm_pay_aliy = 2131558562;
    public static final int fy_mm_pay_mm = 2131558563;
    public static final int fy_mm_pay_notice = 2131558564;
    public static final int fy_month = 2131558565;
    /**
     * fy_push_action is 2131558853. That is one more than umeng_common_start_patch_notification,
     * 2131558852, the last field in the class. Here it breaks the otherwise rising sequence,
     * because fy_month is 2131558565 and fy_push_jaichi is 2131558566. Code must not assume that
     * the order of fields matches the order of values.
     */
    public static final int fy_push_action = 2131558853;
    /**
     * The other fy_push_ entries go on in sequence directly after fy_month. fy_push_jaichi is
     * 2131558566, fy_push_kaiguang is 2131558567 and fy_push_xianmian is 2131558568.
     */
    public static final int fy_push_jaichi = 2131558566;
    public static final int fy_push_kaiguang = 2131558567;
    public static final int fy_push_xianmian = 2131558568;
    /**
     * The three fy_tuijian_link_ IDs are 2131558569 to 2131558571. Like the other _link fields,
     * each holds a resource ID; the text behind it has to be read through a resource lookup before
     * it can be used.
     */
    public static final int fy_tuijian_link_doushu = 2131558569;
    public static final int fy_tuijian_link_hehun = 2131558570;
    public static final int fy_tuijian_link_jingpi = 2131558571;
    public static final int fy_wallpager_choice = 2131558572;
    public static final int fy_wallpager_desc = 2131558573;
    public static final int fy_year = 2131558574;
    /**
     * huanli_url is 2131558577, while the field before it, fy_year, is 2131558574. The values
     * 2131558575 and 2131558576 have no field in this class.
     */
    public static final int huanli_url = 2131558577;
    /**
     * The oms_mmc_alipay_ group holds five consecutive IDs, 2131558578 to 2131558582. They sort by
     * suffix: check_sign_failed, confirm_install, confirm_install_hint, error_msg_confirm and
     * remote_call_failed.
     */
    public static final int oms_mmc_alipay_check_sign_failed = 2131558578;
    public static final int oms_mmc_alipay_confirm_install = 2131558579;
    public static final int oms_mmc_alipay_confirm_install_hint = 2131558580;
    public static final int oms_mmc_alipay_error_msg_confirm = 2131558581;
    public static final int oms_mmc_alipay_remote_call_failed = 2131558582;
    /**
     * The short oms_mmc_ entries back, cancel and confirm are 2131558583, 2131558584 and
     * 2131558585. They are separate IDs from fy_base_cancel and fy_base_ok, so changing the text
     * behind one set leaves the other unchanged.
     */
    public static final int oms_mmc_back = 2131558583;
    public static final int oms_mmc_cancel = 2131558584;
    public static final int oms_mmc_confirm = 2131558585;
    /**
     * The two calendar format IDs, 2131558586 and 2131558587, and oms_mmc_date_lunar_format,
     * 2131558590, name entries that hold format text. The placeholders are defined in the resource
     * text, not here, so a caller formatting with them has to pass arguments that match that text.
     */
    public static final int oms_mmc_date_calendar_format = 2131558586;
    public static final int oms_mmc_date_calendar_format2 = 2131558587;
    public static final int oms_mmc_date_confirm = 2131558588;
    public static final int oms_mmc_date_lunar = 2131558589;
    public static final int oms_mmc_date_lunar_format = 2131558590;
    public static final int oms_mmc_date_solar = 2131558591;
    public static final int oms_mmc_day = 2131558592;
    public static final int oms_mmc_facebook_dialogtext = 2131558593;
    /**
     * Of the oms_mmc_gm_pay_ IDs, cannot_connect_message is 2131558594 and cannot_connect_title is
     * 2131558595. message sorts before title, so a dialog that uses both has to reference each by
     * name.
     */
    public static final int oms_mmc_gm_pay_cannot_connect_message = 2131558594;
    public static final int oms_mmc_gm_pay_cannot_connect_title = 2131558595;
    public static final int oms_mmc_gm_pay_cannot_pay_error = 2131558596;
    /**
     * The error_code_3 to error_code_8 IDs are 2131558597 to 2131558602. A caller turning a
     * numeric code into one of these fields should map it with an explicit switch or table and not
     * by arithmetic. Adding another entry that sorts before them would shift every value.
     */
    public static final int oms_mmc_gm_pay_error_code_3 = 2131558597;
    public static final int oms_mmc_gm_pay_error_code_4 = 2131558598;
    public static final int oms_mmc_gm_pay_error_code_5 = 2131558599;
    public static final int oms_mmc_gm_pay_error_code_6 = 2131558600;
    public static final int oms_mmc_gm_pay_error_code_7 = 2131558601;
    public static final int oms_mmc_gm_pay_error_code_8 = 2131558602;
    /**
     * error_code_m1001 to error_code_m1010 continue straight on from error_code_8, as 2131558603
     * to 2131558612. m1010 sorts after m1009 only because both suffixes have four digits, so a new
     * code with a different number of digits could land out of numeric order.
     */
    public static final int oms_mmc_gm_pay_error_code_m1001 = 2131558603;
    public static final int oms_mmc_gm_pay_error_code_m1002 = 2131558604;
    public static final int oms_mmc_gm_pay_error_code_m1003 = 2131558605;
    public static final int oms_mmc_gm_pay_error_code_m1004 = 2131558606;
    public static final int oms_mmc_gm_pay_error_code_m1005 = 2131558607;
    public static final int oms_mmc_gm_pay_error_code_m1006 = 2131558608;
    public static final int oms_mmc_gm_pay_error_code_m1007 = 2131558609;
    public static final int oms_mmc_gm_pay_error_code_m1008 = 2131558610;
    public static final int oms_mmc_gm_pay_error_code_m1009 = 2131558611;
    public static final int oms_mmc_gm_pay_error_code_m1010 = 2131558612;
    /**
     * The IDs from gm_pay_success to gm_weixin_dialogtext are 2131558613 to 2131558617, ordered by
     * name: pay_success, pinfen_dialogtext, shareurl, subscription_not_support and
     * weixin_dialogtext.
     */
    public static final int oms_mmc_gm_pay_success = 2131558613;
    public static final int oms_mmc_gm_pinfen_dialogtext = 2131558614;
    public static final int oms_mmc_gm_shareurl = 2131558615;
    public static final int oms_mmc_gm_subscription_not_support = 2131558616;
    public static final int oms_mmc_gm_weixin_dialogtext = 2131558617;
    public static final int oms_mmc_hour = 2131558618;
    public static final int oms_mmc_init = 2131558619;
    /**
     * The two lingji IDs are 2131558620 and 2131558621. gonewLingji contains an uppercase L, but
     * the sort still puts it first, because comparison stops at the earlier g against n.
     */
    public static final int oms_mmc_lingji_gonewLingji = 2131558620;
    public static final int oms_mmc_lingji_noremenber = 2131558621;
    public static final int oms_mmc_month = 2131558622;
    public static final int oms_mmc_more_function = 2131558623;
    public static final int oms_mmc_network_error = 2131558624;
    public static final int oms_mmc_network_wait = 2131558625;
    public static final int oms_mmc_no_remind = 2131558626;
    public static final int oms_mmc_notfoundweixin = 2131558627;
    /**
     * The oms_mmc_order_ IDs run from 2131558628 to 2131558637. The three async_ entries sort as
     * fail, ing and success, not in the order a request goes through those states.
     */
    public static final int oms_mmc_order_async_fail = 2131558628;
    public static final int oms_mmc_order_async_ing = 2131558629;
    public static final int oms_mmc_order_async_success = 2131558630;
    public static final int oms_mmc_order_check = 2131558631;
    public static final int oms_mmc_order_check_success = 2131558632;
    public static final int oms_mmc_order_get_successed = 2131558633;
    public static final int oms_mmc_order_request = 2131558634;
    public static final int oms_mmc_order_retry_message = 2131558635;
    public static final int oms_mmc_order_send = 2131558636;
    public static final int oms_mmc_order_wx_support_not = 2131558637;
    public static final int oms_mmc_pay_dialog_confirm = 2131558638;
    public static final int oms_mmc_pay_dialog_item_pay = 2131558639;
    /**
     * The five pull_refresh IDs, 2131558640 to 2131558644, sort as pull, refreshing, release, tap
     * and text. Callers that switch the label as a gesture moves must pick each one by name.
     */
    public static final int oms_mmc_pull_refresh_pull = 2131558640;
    public static final int oms_mmc_pull_refresh_refreshing = 2131558641;
    public static final int oms_mmc_pull_refresh_release = 2131558642;
    public static final int oms_mmc_pull_refresh_tap = 2131558643;
    public static final int oms_mmc_pull_refresh_text = 2131558644;
    /**
     * The oms_mmc_push_ entries here run from 2131558645 to 2131558653. default_cm_id comes before
     * default_cn_id because m precedes n. These entries are still string resources even where the
     * name ends in _id.
     */
    public static final int oms_mmc_push_app_name = 2131558645;
    public static final int oms_mmc_push_cn_adapter = 2131558646;
    public static final int oms_mmc_push_default_cm_id = 2131558647;
    public static final int oms_mmc_push_default_cn_id = 2131558648;
    public static final int oms_mmc_push_download_install = 2131558649;
    public static final int oms_mmc_push_download_tip_task_added = 2131558650;
    public static final int oms_mmc_push_download_tip_task_exist = 2131558651;
    public static final int oms_mmc_push_download_tip_wait = 2131558652;
    public static final int oms_mmc_push_gm_adapter = 2131558653;
    /**
     * The push message error and info IDs run consecutively from 2131558654 to 2131558661. error_
     * entries come before info_ entries, and each group is sorted by suffix.
     */
    public static final int oms_mmc_push_message_error_networkabort = 2131558654;
    public static final int oms_mmc_push_message_error_nonetwork = 2131558655;
    public static final int oms_mmc_push_message_error_nospace = 2131558656;
    public static final int oms_mmc_push_message_error_package = 2131558657;
    public static final int oms_mmc_push_message_error_timeout = 2131558658;
    public static final int oms_mmc_push_message_info_downloaded = 2131558659;
    public static final int oms_mmc_push_message_info_stoped = 2131558660;
    public static final int oms_mmc_push_message_info_stopping = 2131558661;
    public static final int oms_mmc_quit = 2131558662;
    public static final int oms_mmc_share_nofound = 2131558663;
    public static final int oms_mmc_tips = 2131558664;
    public static final int oms_mmc_year = 2131558665;
    /**
     * The pay_plugin_ IDs are six consecutive values, 2131558666 to 2131558671, and waitting_tip
     * is spelled exactly as it stands. Renaming a field here means renaming the matching resource
     * entry as well, because the two are joined only by name.
     */
    public static final int pay_plugin_download_confirm = 2131558666;
    public static final int pay_plugin_download_message = 2131558667;
    public static final int pay_plugin_download_title = 2131558668;
    public static final int pay_plugin_no_google_play = 2131558669;
    public static final int pay_plugin_remote_error = 2131558670;
    public static final int pay_plugin_waitting_tip = 2131558671;
    /**
     * The peach_ entries take one continuous run of IDs, from 2131558672 here up to
     * peach_zixun_laoshi_message at 2131558823. peach_2014_ entries sort first because digits come
     * before letters.
     */
    public static final int peach_2014_taohua_count = 2131558672;
    public static final int peach_2014_taohua_yun = 2131558673;
    public static final int peach_2014_taohua_yun_message = 2131558674;
    public static final int peach_alipay_pay = 2131558675;
    public static final int peach_an_taohua = 2131558676;
    public static final int peach_an_taohua_message = 2131558677;
    public static final int peach_app_introduction = 2131558678;
    public static final int peach_app_label = 2131558679;
    public static final int peach_app_name = 2131558680;
    public static final int peach_app_name_2015 = 2131558681;
    public static final int peach_app_name_dan = 2131558682;
    public static final int peach_app_name_shuang = 2131558683;
    public static final int peach_bazi = 2131558684;
    public static final int peach_birthday = 2131558685;
    public static final int peach_chakan_huangli = 2131558686;
    public static final int peach_chakan_liuyue_taohua = 2131558687;
    public static final int peach_chakan_quanbu_yuefen = 2131558688;
    public static final int peach_cuiwang_taohua = 2131558689;
    public static final int peach_cuiyun_wupin = 2131558690;
    public static final int peach_dashi_qinsuan = 2131558691;
    /**
     * The peach_dialog_ IDs are 2131558692 to 2131558695, ordered as message, negative, positive
     * and title. A caller building a dialog has to fetch each one by name.
     */
    public static final int peach_dialog_message = 2131558692;
    public static final int peach_dialog_negative = 2131558693;
    public static final int peach_dialog_positive = 2131558694;
    public static final int peach_dialog_title = 2131558695;
    public static final int peach_duo = 2131558696;
    public static final int peach_fankui_name = 2131558697;
    public static final int peach_female = 2131558698;
    public static final int peach_fenxiang_ruanjian = 2131558699;
    public static final int peach_fenxiang_wei = 2131558700;
    /**
     * Weekday names are scattered through the peach_ block, because they sort as plain words among
     * the other names. For example, peach_friday is 2131558701 and peach_monday is 2131558729.
     * Code that needs days in calendar order has to list the seven fields itself.
     */
    public static final int peach_friday = 2131558701;
    public static final int peach_fuqi_gong = 2131558702;
    public static final int peach_gaibian_taohua = 2131558703;
    public static final int peach_gaibian_taohua_jiexi = 2131558704;
    public static final int peach_gengduo_zixun = 2131558705;
    public static final int peach_gongli = 2131558706;
    public static final int peach_hongluan_taohua = 2131558707;
    public static final int peach_hongluan_taohua_message = 2131558708;
    public static final int peach_hongyan_taohua = 2131558709;
    public static final int peach_hongyan_taohua_message = 2131558710;
    public static final int peach_input_birthday = 2131558711;
    public static final int peach_input_name = 2131558712;
    public static final int peach_ji = 2131558713;
    public static final int peach_jinri_huangli = 2131558714;
    public static final int peach_kaiyun_lingfu = 2131558715;
    public static final int peach_kan_taohuayun = 2131558716;
    public static final int peach_laoshi_jieshao = 2131558717;
    public static final int peach_laoshi_jieshao_message = 2131558718;
    public static final int peach_lianai_guan = 2131558719;
    public static final int peach_lingji_shangcheng = 2131558720;
    public static final int peach_liunian_taohua_yun = 2131558721;
    public static final int peach_liuyue_nongli = 2131558722;
    public static final int peach_liuyue_taohua_yun = 2131558723;
    public static final int peach_male = 2131558724;
    public static final int peach_mingdai_taohua = 2131558725;
    public static final int peach_mingdai_taohua_jiexi = 2131558726;
    public static final int peach_mingge_wuxing = 2131558727;
    public static final int peach_mm_pay = 2131558728;
    public static final int peach_monday = 2131558729;
    public static final int peach_muyu_taohua = 2131558730;
    public static final int peach_muyu_taohua_message = 2131558731;
    public static final int peach_name = 2131558732;
    public static final int peach_nian = 2131558733;
    public static final int peach_nianzhu = 2131558734;
    public static final int peach_nongli = 2131558735;
    public static final int peach_noti_error_tixing = 2131558736;
    public static final int peach_noti_tixing = 2131558737;
    /**
     * The peach_order_re_ IDs sort as failture, start and successed, with the bare peach_order_re
     * before them, giving 2131558738 to 2131558741. Names are used exactly as they are spelled.
     */
    public static final int peach_order_re = 2131558738;
    public static final int peach_order_re_failture = 2131558739;
    public static final int peach_order_re_start = 2131558740;
    public static final int peach_order_re_successed = 2131558741;
    /**
     * peach_pay is 2131558742, and peach_pay_message1 to peach_pay_message3 follow as 2131558743
     * to 2131558745. A numbered suffix here could be picked with a one-based index only by an
     * explicit mapping to these fields.
     */
    public static final int peach_pay = 2131558742;
    public static final int peach_pay_message1 = 2131558743;
    public static final int peach_pay_message2 = 2131558744;
    public static final int peach_pay_message3 = 2131558745;
    public static final int peach_pay_mode = 2131558746;
    public static final int peach_pay_title = 2131558747;
    public static final int peach_person_birthday = 2131558748;
    public static final int peach_person_name = 2131558749;
    public static final int peach_person_sex = 2131558750;
    public static final int peach_pian_taohua = 2131558751;
    public static final int peach_pian_taohua_message = 2131558752;
    public static final int peach_qiangnei_taohua = 2131558753;
    public static final int peach_qiangnei_taohua_message = 2131558754;
    public static final int peach_qiangwai_taohua = 2131558755;
    public static final int peach_qiangwai_taohua_message = 2131558756;
    public static final int peach_ri = 2131558757;
    public static final int peach_rili_jiazai = 2131558758;
    public static final int peach_rizhu = 2131558759;
    public static final int peach_ruanjian_shezhi = 2131558760;
    public static final int peach_saturday = 2131558761;
    public static final int peach_sex = 2131558762;
    public static final int peach_shanchang_lingyu = 2131558763;
    public static final int peach_shanchang_lingyu_message = 2131558764;
    /**
     * The three share message IDs, 2131558765 to 2131558767, keep the messgae spelling, including
     * the _normal and _zore variants. A lookup by name through Resources.getIdentifier has to
     * match that spelling exactly.
     */
    public static final int peach_share_messgae = 2131558765;
    public static final int peach_share_messgae_normal = 2131558766;
    public static final int peach_share_messgae_zore = 2131558767;
    public static final int peach_share_title = 2131558768;
    public static final int peach_shengxiao = 2131558769;
    public static final int peach_shi = 2131558770;
    public static final int peach_shizhu = 2131558771;
    public static final int peach_sizhu = 2131558772;
    public static final int peach_sui = 2131558773;
    public static final int peach_suici = 2131558774;
    public static final int peach_sunday = 2131558775;
    public static final int peach_taohua_count = 2131558776;
    public static final int peach_taohua_fangwei = 2131558777;
    public static final int peach_taohua_fenlei_liunian = 2131558778;
    public static final int peach_taohua_fenlei_yiban = 2131558779;
    public static final int peach_taohua_ge = 2131558780;
    public static final int peach_taohua_jieshao = 2131558781;
    public static final int peach_taohua_kaiyun = 2131558782;
    public static final int peach_taohua_leixiang = 2131558783;
    public static final int peach_taohua_mingge_taohua = 2131558784;
    public static final int peach_taohua_nongli = 2131558785;
    public static final int peach_taohua_shangcheng = 2131558786;
    public static final int peach_taohua_shi = 2131558787;
    public static final int peach_taohua_weili = 2131558788;
    public static final int peach_taohua_yanse = 2131558789;
    public static final int peach_taohua_yingxiang = 2131558790;
    public static final int peach_taohua_yun = 2131558791;
    public static final int peach_taohua_zhishu = 2131558792;
    public static final int peach_taohuayun_close = 2131558793;
    public static final int peach_taohuayun_open = 2131558794;
    public static final int peach_taohuayun_tixing = 2131558795;
    public static final int peach_thursday = 2131558796;
    public static final int peach_tianxi_taohua = 2131558797;
    public static final int peach_tianxi_taohua_message = 2131558798;
    public static final int peach_tianxie_ziliao = 2131558799;
    public static final int peach_tishi_input_message = 2131558800;
    public static final int peach_tuesday = 2131558801;
    public static final int peach_wang_taohua_jinnang = 2131558802;
    public static final int peach_wang_taohua_wupin = 2131558803;
    public static final int peach_wednesday = 2131558804;
    public static final int peach_wode = 2131558805;
    public static final int peach_wode_taohua = 2131558806;
    public static final int peach_wu_taohua = 2131558807;
    public static final int peach_xianchi_taohua = 2131558808;
    public static final int peach_xianchi_taohua_message = 2131558809;
    public static final int peach_yi = 2131558810;
    public static final int peach_yijian_fankui = 2131558811;
    public static final int peach_yizhou_taohua_yun = 2131558812;
    public static final int peach_yue = 2131558813;
    public static final int peach_yuezhu = 2131558814;
    public static final int peach_yumen_taohua = 2131558815;
    public static final int peach_yumen_taohua_message = 2131558816;
    public static final int peach_zheng_taohua = 2131558817;
    public static final int peach_zheng_taohua_message = 2131558818;
    public static final int peach_zhengyuan_taohua = 2131558819;
    public static final int peach_zhengyuan_taohua_message = 2131558820;
    public static final int peach_zhifu_jiesuo = 2131558821;
    public static final int peach_zixun_laoshi = 2131558822;
    public static final int peach_zixun_laoshi_message = 2131558823;
    /**
     * The pref_ group covers 2131558824 to 2131558837. These IDs are separate from any preference
     * keys, so changing the text behind them does not change stored preference values.
     */
    public static final int pref_default_display_name = 2131558824;
    public static final int pref_description_social_recommendations = 2131558825;
    public static final int pref_header_data_sync = 2131558826;
    public static final int pref_header_general = 2131558827;
    public static final int pref_header_notifications = 2131558828;
    public static final int pref_ringtone_silent = 2131558829;
    public static final int pref_title_add_friends_to_messages = 2131558830;
    public static final int pref_title_display_name = 2131558831;
    public static final int pref_title_new_message_notifications = 2131558832;
    public static final int pref_title_ringtone = 2131558833;
    public static final int pref_title_social_recommendations = 2131558834;
    public static final int pref_title_sync_frequency = 2131558835;
    public static final int pref_title_system_sync_settings = 2131558836;
    public static final int pref_title_vibrate = 2131558837;
    /**
     * The umeng_common_ IDs close the rising sequence at 2131558838 to 2131558852. action_ entries
     * come first, and the notification-related names are sorted by their full text, not grouped by
     * feature.
     */
    public static final int umeng_common_action_cancel = 2131558838;
    public static final int umeng_common_action_continue = 2131558839;
    public static final int umeng_common_action_info_exist = 2131558840;
    public static final int umeng_common_action_pause = 2131558841;
    public static final int umeng_common_download_failed = 2131558842;
    public static final int umeng_common_download_finish = 2131558843;
    public static final int umeng_common_download_notification_prefix = 2131558844;
    public static final int umeng_common_icon = 2131558845;
    public static final int umeng_common_info_interrupt = 2131558846;
    public static final int umeng_common_network_break_alert = 2131558847;
    public static final int umeng_common_patch_finish = 2131558848;
    public static final int umeng_common_pause_notification_prefix = 2131558849;
    public static final int umeng_common_silent_download_finish = 2131558850;
    public static final int umeng_common_start_download_notification = 2131558851;
    public static final int umeng_common_start_patch_notification = 2131558852;

    /**
     * The constructor takes no arguments and sets no state, so an instance adds nothing over using
     * the static fields directly.
     */
    public R$string() {
    }
}
