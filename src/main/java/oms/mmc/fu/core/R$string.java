/*
 * Holds a table of public static final int constants, one per name, with no methods and no state
 * beyond them. The values rise strictly in declaration order, from 2131558400 to 2131558853, and
 * no two fields share a value, so each name selects a distinct number. Each field is a
 * compile-time constant, so code that reads one gets the number fixed into it when that code is
 * built, and can use it as a switch case label. There is no required call order, since nothing is
 * computed at run time.
 */
package oms.mmc.fu.core;

/**
 * Final, so it cannot be subclassed. All members are static, so an instance made through the
 * public constructor carries no state of its own.
 */
public final class R$string {
    /**
     * Names beginning with UM come first because uppercase letters sort before lowercase ones.
     * This run takes consecutive values, from 2131558400 for UMAppUpdate up to 2131558421 for
     * UMUpdatedialog_no_found_market, following the character order of the names.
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
    public static final int UMUpdatedialog_choose_market = 2131558417;
    public static final int UMUpdatedialog_close = 2131558418;
    public static final int UMUpdatedialog_download = 2131558419;
    public static final int UMUpdatedialog_more = 2131558420;
    public static final int UMUpdatedialog_no_found_market = 2131558421;
    /**
     * The values jump here from 2131558421 to 2131558435. The 13 numbers from 2131558422 to
     * 2131558434 have no field in this class, so searching these fields for one of them finds no
     * name.
     */
    public static final int app_id = 2131558435;
    public static final int app_name = 2131558436;
    /**
     * Another gap: app_name is 2131558436 and this is 2131558464, so the 27 values in between are
     * not named here. From this point the fy_ names run consecutively to 2131558574.
     */
    public static final int fy_base_cancel = 2131558464;
    public static final int fy_base_ok = 2131558465;
    public static final int fy_base_tips = 2131558466;
    public static final int fy_base_wait = 2131558467;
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
    /**
     * Names with a shared meaning are spread apart because placement follows sort order, not
     * topic. For example, fy_day is 2131558486, fy_hour is 2131558505, fy_month is 2131558565 and
     * fy_year is 2131558574. No range of values can therefore be assumed to cover one feature.
     */
    public static final int fy_day = 2131558486;
    public static final int fy_font = 2131558487;
    public static final int fy_fu_pay_notice_cancel = 2131558488;
    public static final int fy_fu_pay_notice_intro = 2131558489;
    public static final int fy_fu_pay_notice_pay = 2131558490;
    public static final int fy_fu_pay_notice_price = 2131558491;
    public static final int fy_fu_pay_notice_tips = 2131558492;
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
    public static final int fy_lingfu_anjiazhenzhai_tuijian = 2131558507;
    public static final int fy_lingfu_anjiazhenzhai_tuijian_link = 2131558508;
    public static final int fy_lingfu_anjiazhenzhai_tuijian_subtitle = 2131558509;
    public static final int fy_lingfu_anjiazhenzhai_tuijian_title = 2131558510;
    public static final int fy_lingfu_bihuozhensha_tuijian = 2131558511;
    public static final int fy_lingfu_bihuozhensha_tuijian_link = 2131558512;
    public static final int fy_lingfu_bihuozhensha_tuijian_subtitle = 2131558513;
    public static final int fy_lingfu_bihuozhensha_tuijian_title = 2131558514;
    public static final int fy_lingfu_count_mistake = 2131558515;
    public static final int fy_lingfu_count_notice = 2131558516;
    public static final int fy_lingfu_count_other = 2131558517;
    public static final int fy_lingfu_count_price = 2131558518;
    public static final int fy_lingfu_count_soft = 2131558519;
    public static final int fy_lingfu_dialog_lunar = 2131558520;
    public static final int fy_lingfu_dialog_lunar_hour = 2131558521;
    public static final int fy_lingfu_dialog_solar = 2131558522;
    public static final int fy_lingfu_hushen_tuijian = 2131558523;
    public static final int fy_lingfu_hushen_tuijian_link = 2131558524;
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
    public static final int fy_main_laoshi_jieshao = 2131558553;
    public static final int fy_main_laoshi_jieshao_title = 2131558554;
    public static final int fy_main_laoshi_link = 2131558555;
    public static final int fy_main_laoshi_video = 2131558556;
    public static final int fy_main_setting_about = 2131558557;
    public static final int fy_main_setting_about_content = 2131558558;
    public static final int fy_main_setting_linghit = 2131558559;
    public static final int fy_main_setting_push = 2131558560;
    public static final int fy_main_setting_rate = 2131558561;
    public static final int fy_mm_pay_aliy = 2131558562;
    public static final int fy_mm_pay_mm = 2131558563;
    public static final int fy_mm_pay_notice = 2131558564;
    public static final int fy_month = 2131558565;
    public static final int fy_push_jaichi = 2131558566;
    public static final int fy_push_kaiguang = 2131558567;
    public static final int fy_push_xianmian = 2131558568;
    public static final int fy_tuijian_link_doushu = 2131558569;
    public static final int fy_tuijian_link_hehun = 2131558570;
    public static final int fy_tuijian_link_jingpi = 2131558571;
    public static final int fy_wallpager_choice = 2131558572;
    public static final int fy_wallpager_desc = 2131558573;
    public static final int fy_year = 2131558574;
    /**
     * The values skip from fy_year at 2131558574 to 2131558578, leaving 2131558575 to 2131558577
     * unnamed.
     */
    public static final int oms_mmc_alipay_check_sign_failed = 2131558578;
    public static final int oms_mmc_alipay_confirm_install = 2131558579;
    public static final int oms_mmc_alipay_confirm_install_hint = 2131558580;
    /**
     * The value 2131558581 is skipped between oms_mmc_alipay_confirm_install_hint (2131558580) and
     * this field (2131558582). The alipay names therefore do not form an unbroken range.
     */
    public static final int oms_mmc_alipay_remote_call_failed = 2131558582;
    public static final int oms_mmc_back = 2131558583;
    public static final int oms_mmc_cancel = 2131558584;
    public static final int oms_mmc_confirm = 2131558585;
    public static final int oms_mmc_date_calendar_format = 2131558586;
    public static final int oms_mmc_date_calendar_format2 = 2131558587;
    public static final int oms_mmc_date_confirm = 2131558588;
    public static final int oms_mmc_date_lunar = 2131558589;
    public static final int oms_mmc_date_lunar_format = 2131558590;
    public static final int oms_mmc_date_solar = 2131558591;
    /**
     * Like the fy_ time names, oms_mmc_day, oms_mmc_hour, oms_mmc_month and oms_mmc_year are
     * scattered (2131558592, 2131558618, 2131558622, 2131558665) because of their alphabetical
     * placement.
     */
    public static final int oms_mmc_day = 2131558592;
    public static final int oms_mmc_facebook_dialogtext = 2131558593;
    public static final int oms_mmc_gm_pay_cannot_connect_message = 2131558594;
    public static final int oms_mmc_gm_pay_cannot_connect_title = 2131558595;
    public static final int oms_mmc_gm_pay_cannot_pay_error = 2131558596;
    /**
     * The digit in each name is part of the name only, and the value does not carry it. For
     * example, error_code_3 is 2131558597 and error_code_4 is 2131558598, so the digit cannot be
     * recovered from the value by arithmetic.
     */
    public static final int oms_mmc_gm_pay_error_code_3 = 2131558597;
    public static final int oms_mmc_gm_pay_error_code_4 = 2131558598;
    public static final int oms_mmc_gm_pay_error_code_5 = 2131558599;
    public static final int oms_mmc_gm_pay_error_code_6 = 2131558600;
    public static final int oms_mmc_gm_pay_error_code_7 = 2131558601;
    public static final int oms_mmc_gm_pay_error_code_8 = 2131558602;
    /**
     * The m-suffixed names hold ten consecutive values, 2131558603 for m1001 through 2131558612
     * for m1010. Here too, the number in the name has no fixed offset relation to the value beyond
     * this sort order.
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
    public static final int oms_mmc_gm_pay_success = 2131558613;
    public static final int oms_mmc_gm_pinfen_dialogtext = 2131558614;
    public static final int oms_mmc_gm_shareurl = 2131558615;
    public static final int oms_mmc_gm_subscription_not_support = 2131558616;
    public static final int oms_mmc_gm_weixin_dialogtext = 2131558617;
    public static final int oms_mmc_hour = 2131558618;
    public static final int oms_mmc_init = 2131558619;
    public static final int oms_mmc_lingji_gonewLingji = 2131558620;
    public static final int oms_mmc_lingji_noremenber = 2131558621;
    public static final int oms_mmc_month = 2131558622;
    public static final int oms_mmc_more_function = 2131558623;
    public static final int oms_mmc_network_error = 2131558624;
    public static final int oms_mmc_network_wait = 2131558625;
    public static final int oms_mmc_no_remind = 2131558626;
    public static final int oms_mmc_notfoundweixin = 2131558627;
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
    public static final int oms_mmc_pull_refresh_pull = 2131558640;
    public static final int oms_mmc_pull_refresh_refreshing = 2131558641;
    public static final int oms_mmc_pull_refresh_release = 2131558642;
    public static final int oms_mmc_pull_refresh_tap = 2131558643;
    public static final int oms_mmc_pull_refresh_text = 2131558644;
    public static final int oms_mmc_push_app_name = 2131558645;
    public static final int oms_mmc_push_cn_adapter = 2131558646;
    public static final int oms_mmc_push_default_cm_id = 2131558647;
    public static final int oms_mmc_push_default_cn_id = 2131558648;
    public static final int oms_mmc_push_download_install = 2131558649;
    public static final int oms_mmc_push_download_tip_task_added = 2131558650;
    public static final int oms_mmc_push_download_tip_task_exist = 2131558651;
    public static final int oms_mmc_push_download_tip_wait = 2131558652;
    public static final int oms_mmc_push_gm_adapter = 2131558653;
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
     * The pay_plugin names end the consecutive run at 2131558671.
     */
    public static final int pay_plugin_download_confirm = 2131558666;
    public static final int pay_plugin_download_message = 2131558667;
    public static final int pay_plugin_download_title = 2131558668;
    public static final int pay_plugin_no_google_play = 2131558669;
    public static final int pay_plugin_remote_error = 2131558670;
    public static final int pay_plugin_waitting_tip = 2131558671;
    /**
     * A wide gap opens here: 2131558671 is followed by 2131558824, so the 152 values from
     * 2131558672 to 2131558823 have no field in this class.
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
     * The umeng_common names take the 15 consecutive values from 2131558838 to 2131558852, in the
     * character order of their names.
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
     * This field breaks the alphabetical order kept by every earlier field, yet it takes the next
     * value, 2131558853, right after umeng_common_start_patch_notification. Name order and value
     * order therefore match only up to the line before this one. Any field added must use a value
     * that no existing name already holds, to keep every value unique.
     */
    public static final int fy_push_action = 2131558853;

    /**
     * The constructor does nothing, because every field is static and is read through the class
     * name.
     */
    public R$string() {
    }
}
