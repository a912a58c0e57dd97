/*
 * Holds the integer resource IDs that Android code uses to find views, menu items and other
 * id-named resources at run time, one public static final int per name. There are no methods and
 * no instance state. Callers read a constant and pass it to lookups such as findViewById, which
 * resolve it against whatever layout or menu is inflated at that moment. Every field is a
 * compile-time constant, so javac copies its value into each class that reads it; the values here
 * and the values compiled into callers must therefore stay in step. The names fall into prefix
 * families that follow the screens and components they belong to.
 */
package oms.mmc.fortunetelling.fate.peach;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one;
 * nothing here needs an instance, and all access goes through the static fields. The dollar sign
 * is a legal identifier character, so R$id is an ordinary class name as written.
 */
public final class R$id {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: 0x7f is the application
     * package, 0x0a is the type assigned to ids in this build, and the low 16 bits are the entry
     * index. For action_bar, entry 0x002a gives index 42. The fields are sorted by name, not by
     * value, so action_bar (0x002a) comes before action_bar_activity_content (0x001f).
     */
    public static final int action_bar=0x7f0a002a;
    /**
     * The action_ names, activity_chooser_view_content, expanded_menu and generic names such as
     * icon, title, image, checkbox, radio, shortcut and edit_query fill entries 0x001f to 0x003e.
     * That block begins right after the prefix-free run, which ends at dropdown (0x001e).
     */
    public static final int action_bar_activity_content=0x7f0a001f;
    public static final int action_bar_container=0x7f0a0029;
    public static final int action_bar_overlay_layout=0x7f0a002d;
    public static final int action_bar_root=0x7f0a0028;
    public static final int action_bar_subtitle=0x7f0a0031;
    public static final int action_bar_title=0x7f0a0030;
    public static final int action_context_bar=0x7f0a002b;
    public static final int action_menu_divider=0x7f0a0020;
    public static final int action_menu_presenter=0x7f0a0021;
    public static final int action_mode_close_button=0x7f0a0032;
    /**
     * Entry 0x01a1 (417) is the highest index among these fields. With normal at 0x0000 as the
     * lowest, the 418 constants span indices 0 to 417.
     */
    public static final int action_settings=0x7f0a01a1;
    public static final int activity_chooser_view_content=0x7f0a0033;
    public static final int alipay_mode_radioButton_pay_select=0x7f0a013b;
    public static final int almanac_layout_main_xx=0x7f0a0128;
    /**
     * always (0x0012), never (0x0010), ifRoom (0x0011), withText (0x0013) and collapseActionView
     * (0x0014) carry no screen prefix. They sit in the low run of plain names that starts with
     * normal (0x0000), listMode (0x0001) and tabMode (0x0002).
     */
    public static final int always=0x7f0a0012;
    /**
     * The baoku_ ids cover one list screen and its rows: the list (0x004a), an empty-state layout
     * and reload button, and per-row icon, title, message, wait text, progress bar and install
     * button. Each inflated row has its own copy of every baoku_item_ view, so the row's own view
     * must do the lookup to reach the views of that row.
     */
    public static final int baoku_empty_layout=0x7f0a004b;
    public static final int baoku_item_download_progress_text=0x7f0a0056;
    public static final int baoku_item_download_progressbar=0x7f0a0055;
    public static final int baoku_item_download_wait_text=0x7f0a0053;
    public static final int baoku_item_icon_img=0x7f0a004f;
    public static final int baoku_item_icon_layout=0x7f0a004e;
    public static final int baoku_item_install_btn=0x7f0a0057;
    public static final int baoku_item_install_layout=0x7f0a0050;
    public static final int baoku_item_message_text=0x7f0a0052;
    public static final int baoku_item_progress_layout=0x7f0a0054;
    public static final int baoku_item_title_text=0x7f0a0051;
    public static final int baoku_listview=0x7f0a004a;
    public static final int baoku_reload_btn=0x7f0a004c;
    /**
     * beginning (0x000a), middle (0x000b) and end (0x000c) follow none (0x0009) and continue the
     * prefix-free run at the bottom of the entry range.
     */
    public static final int beginning=0x7f0a000a;
    public static final int both=0x7f0a000f;
    /**
     * top (0x0017), bottom (0x0018), left (0x0019), right (0x001a), center_vertical (0x001b) and
     * center_horizontal (0x001c) form one consecutive run of entries, even though sorting by name
     * scatters them across the file.
     */
    public static final int bottom=0x7f0a0018;
    /**
     * btn_colse (0x00e9) and btn_goNewlingji (0x00ea) are adjacent to checkBox1 (0x00e8) and
     * linearLayout_bg (0x00e7), so the four take consecutive entries.
     */
    public static final int btn_colse=0x7f0a00e9;
    public static final int btn_goNewlingji=0x7f0a00ea;
    public static final int center_horizontal=0x7f0a001c;
    public static final int center_layout=0x7f0a00f2;
    public static final int center_vertical=0x7f0a001b;
    public static final int chakan_huangli_button_main=0x7f0a0129;
    public static final int chakan_yuefen_button_taohua_shi=0x7f0a0184;
    /**
     * checkBox1 (0x00e8) and checkbox (0x003b) are distinct constants because Java names are
     * case-sensitive. The capital B sorts before lower-case letters, which is why checkBox1 is
     * listed first.
     */
    public static final int checkBox1=0x7f0a00e8;
    public static final int checkbox=0x7f0a003b;
    public static final int close_button=0x7f0a00da;
    public static final int collapseActionView=0x7f0a0014;
    /**
     * The suffix ties each id to the layout or row it lives in. The same role on two screens gets
     * two constants, for example commodity_name_textView_listView_item and
     * commodity_name1_textView_liuyue_taohua. A lookup has to use the constant that belongs to the
     * layout actually inflated, or it finds nothing.
     */
    public static final int commodity_introduction_textView_listView_item=0x7f0a0107;
    public static final int commodity_listView_cuiwang_taohua=0x7f0a0108;
    public static final int commodity_name1_textView_liuyue_taohua=0x7f0a0122;
    public static final int commodity_name2_textView_liuyue_taohua=0x7f0a0124;
    public static final int commodity_name_textView_listView_item=0x7f0a0106;
    public static final int commodity_photo1_imageView_liuyue_taohua=0x7f0a0121;
    public static final int commodity_photo2_imageView_liuyue_taohua=0x7f0a0123;
    public static final int commodity_photo_imageView_listView_item=0x7f0a0105;
    public static final int cuiwang_taohua_button_setting=0x7f0a0151;
    public static final int cuiwang_taohua_textView_taohua_yun=0x7f0a0189;
    public static final int cuiyun_wupin_textView_taohua_ge=0x7f0a016a;
    public static final int dashi_jieshao_button_main=0x7f0a0126;
    public static final int dashi_jieshao_imagaView_person_manager=0x7f0a0143;
    public static final int dashi_qinsuan_button_liunian_taohua=0x7f0a011c;
    /**
     * pickers (0x00ce), year (0x00cf), month (0x00d0), day (0x00d1) and datePicker (0x00d2) make
     * one consecutive block of five entries.
     */
    public static final int datePicker=0x7f0a00d2;
    public static final int date_text=0x7f0a00db;
    public static final int day=0x7f0a00d1;
    public static final int day_textView_main=0x7f0a012c;
    public static final int default_activity_button=0x7f0a0036;
    public static final int diagrams_layout=0x7f0a00f3;
    /**
     * dialog (0x001d) and dropdown (0x001e) end the prefix-free low run. dialog_checkbox (0x0060)
     * and dialog_message_text (0x00be) are unrelated constants despite the shared word.
     */
    public static final int dialog=0x7f0a001d;
    public static final int dialog_checkbox=0x7f0a0060;
    public static final int dialog_message_text=0x7f0a00be;
    public static final int disableHome=0x7f0a0008;
    public static final int dropdown=0x7f0a001e;
    public static final int edit_query=0x7f0a003e;
    public static final int end=0x7f0a000c;
    public static final int expand_activities_button=0x7f0a0034;
    public static final int expanded_menu=0x7f0a003a;
    public static final int female_radioButton_person_manager=0x7f0a0149;
    public static final int fenxiang_ruanjian_button_setting=0x7f0a0155;
    public static final int fill=0x7f0a0016;
    public static final int fuqi_gong_textView_taohua_ge=0x7f0a016f;
    /**
     * The fy_dadefuyun_ item ids come in left, centre and right triples for box, box name, marks
     * and qing text, at entries 0x006d to 0x0078. Code that fills a row reaches each position
     * through its own constant; if the inflated layout lacks one of them, findViewById returns
     * null for it.
     */
    public static final int fy_dadefuyun_item_box_centre=0x7f0a0070;
    public static final int fy_dadefuyun_item_box_left=0x7f0a006d;
    public static final int fy_dadefuyun_item_box_name_centre=0x7f0a0071;
    public static final int fy_dadefuyun_item_box_name_left=0x7f0a006e;
    public static final int fy_dadefuyun_item_box_name_right=0x7f0a0074;
    public static final int fy_dadefuyun_item_box_right=0x7f0a0073;
    public static final int fy_dadefuyun_item_qing_centre_text=0x7f0a0077;
    public static final int fy_dadefuyun_item_qing_left_text=0x7f0a0076;
    public static final int fy_dadefuyun_item_qing_right_text=0x7f0a0078;
    public static final int fy_dadefuyun_listview=0x7f0a0062;
    public static final int fy_dadefuyun_marks_centre=0x7f0a0072;
    public static final int fy_dadefuyun_marks_left=0x7f0a006f;
    public static final int fy_dadefuyun_marks_right=0x7f0a0075;
    public static final int fy_dadefuyun_top=0x7f0a0061;
    public static final int fy_dialog_about_content=0x7f0a00ad;
    public static final int fy_dialog_gongxiao_message=0x7f0a0085;
    public static final int fy_dialog_laoshi_title=0x7f0a00ae;
    public static final int fy_dialog_tuijian_cancel=0x7f0a009b;
    /**
     * fy_dialog_tuijian_ numbers its paired views 1 and 2. Entries 0x0090 to 0x0097 run item1,
     * funame1, qing1, desc1, then item2, funame2, qing2, desc2, so each numbered set is a run of
     * four.
     */
    public static final int fy_dialog_tuijian_content=0x7f0a009a;
    public static final int fy_dialog_tuijian_desc1=0x7f0a0093;
    public static final int fy_dialog_tuijian_desc2=0x7f0a0097;
    public static final int fy_dialog_tuijian_funame1=0x7f0a0091;
    public static final int fy_dialog_tuijian_funame2=0x7f0a0095;
    public static final int fy_dialog_tuijian_icon=0x7f0a0099;
    public static final int fy_dialog_tuijian_item1=0x7f0a0090;
    public static final int fy_dialog_tuijian_item2=0x7f0a0094;
    public static final int fy_dialog_tuijian_link=0x7f0a0098;
    public static final int fy_dialog_tuijian_qing1=0x7f0a0092;
    public static final int fy_dialog_tuijian_qing2=0x7f0a0096;
    public static final int fy_dialog_tuijian_subtitle=0x7f0a008f;
    public static final int fy_dialog_tuijian_title=0x7f0a008e;
    public static final int fy_fu_container_ll=0x7f0a0079;
    /**
     * fy_fu_dialog_count_ ids span 0x007b to 0x0080, and the picker ids follow at 0x0081 to
     * 0x0083, with fy_fu_dialog_lunarpicker at 0x0084. The pay text ids at 0x0086 and 0x0087 come
     * after fy_dialog_gongxiao_message at 0x0085.
     */
    public static final int fy_fu_dialog_count_cancel=0x7f0a0080;
    public static final int fy_fu_dialog_count_mistake=0x7f0a007d;
    public static final int fy_fu_dialog_count_ok=0x7f0a007f;
    public static final int fy_fu_dialog_count_other=0x7f0a007e;
    public static final int fy_fu_dialog_count_price=0x7f0a007b;
    public static final int fy_fu_dialog_count_soft=0x7f0a007c;
    public static final int fy_fu_dialog_lunarpicker=0x7f0a0084;
    public static final int fy_fu_dialog_pay_fun_text=0x7f0a0086;
    public static final int fy_fu_dialog_pay_price_text=0x7f0a0087;
    public static final int fy_fu_dialog_picker_confirm=0x7f0a0083;
    public static final int fy_fu_dialog_picker_lunar=0x7f0a0081;
    public static final int fy_fu_dialog_picker_solar=0x7f0a0082;
    public static final int fy_fu_item_bcklight=0x7f0a009d;
    public static final int fy_fu_item_end_btn=0x7f0a00a1;
    public static final int fy_fu_item_flow=0x7f0a009e;
    public static final int fy_fu_item_fuview=0x7f0a009c;
    public static final int fy_fu_item_preoption=0x7f0a00a2;
    public static final int fy_fu_item_top_image=0x7f0a00a4;
    public static final int fy_fu_item_top_text=0x7f0a00a3;
    public static final int fy_fu_operation=0x7f0a0063;
    public static final int fy_fu_operation_item_bottom_name_text=0x7f0a00a0;
    public static final int fy_fu_operation_item_bottom_status_image=0x7f0a009f;
    public static final int fy_fu_qianming_edit_addr=0x7f0a008d;
    public static final int fy_fu_qianming_edit_name=0x7f0a0089;
    public static final int fy_fu_qianming_label_addr=0x7f0a008c;
    public static final int fy_fu_qianming_label_name=0x7f0a0088;
    public static final int fy_fu_qianming_label_time=0x7f0a008a;
    public static final int fy_fu_qianming_text_time=0x7f0a008b;
    /**
     * fy_intro_viewpager (0x0064) and fy_intro_indicator (0x0065) are adjacent. The fy_main_ root,
     * view, top_dashi, top_setting and top_qinsuan ids continue at 0x0066 to 0x006a.
     */
    public static final int fy_intro_indicator=0x7f0a0065;
    public static final int fy_intro_items_btn=0x7f0a00a6;
    public static final int fy_intro_items_image=0x7f0a00a5;
    public static final int fy_intro_viewpager=0x7f0a0064;
    public static final int fy_localpush_notify_text=0x7f0a00a7;
    public static final int fy_main_dilaog_setting_push=0x7f0a00af;
    public static final int fy_main_root=0x7f0a0066;
    public static final int fy_main_setting_about=0x7f0a00b2;
    public static final int fy_main_setting_linghit=0x7f0a00b0;
    public static final int fy_main_setting_rate=0x7f0a00b1;
    public static final int fy_main_top_dashi=0x7f0a0068;
    public static final int fy_main_top_qinsuan=0x7f0a006a;
    public static final int fy_main_top_setting=0x7f0a0069;
    public static final int fy_main_view=0x7f0a0067;
    public static final int fy_start_logo=0x7f0a006b;
    public static final int fy_test_id=0x7f0a006c;
    public static final int fy_top_back_image=0x7f0a00b4;
    public static final int fy_top_layout=0x7f0a00b3;
    public static final int fy_top_menu_image=0x7f0a00b6;
    public static final int fy_top_title_text=0x7f0a00b5;
    /**
     * The g_alertdialog_ ids cover title (0x00d3), content layout (0x00d4), message (0x00d5) and
     * three buttons: left (0x00d6), neutral (0x00d7) and right (0x00d8).
     */
    public static final int g_alertdialog_content_layout=0x7f0a00d4;
    public static final int g_alertdialog_left_btn=0x7f0a00d6;
    public static final int g_alertdialog_message_text=0x7f0a00d5;
    public static final int g_alertdialog_neutral_btn=0x7f0a00d7;
    public static final int g_alertdialog_right_btn=0x7f0a00d8;
    public static final int g_alertdialog_title_text=0x7f0a00d3;
    public static final int gaibian_taohua_textView_liunian_taohua=0x7f0a011b;
    public static final int ganqing_shenghuo_textView_2014yuncheng=0x7f0a0109;
    public static final int gengduo_zixun_button_setting=0x7f0a0153;
    /**
     * The guide_ ids split into two blocks. guide_pageper_bg through guide_piont_group take 0x00b7
     * to 0x00bd. guide_layout_guide_intruction, guide_img and guide_button take 0x010b, 0x010e and
     * 0x010f, with the two viewflow ids in between at 0x010c and 0x010d.
     */
    public static final int guide_btn_go=0x7f0a00bb;
    public static final int guide_button=0x7f0a010f;
    public static final int guide_chexbox=0x7f0a00ba;
    public static final int guide_img=0x7f0a010e;
    public static final int guide_layout_guide_intruction=0x7f0a010b;
    public static final int guide_pageper_bg=0x7f0a00b7;
    public static final int guide_piont_group=0x7f0a00bd;
    public static final int guide_show_ad_logo=0x7f0a00b9;
    public static final int guide_show_ad_logo_view=0x7f0a00b8;
    public static final int guide_viewpager=0x7f0a00bc;
    /**
     * home (0x0022) and homeAsUp (0x0005) are unrelated values despite the shared prefix. A
     * comparison against a selected item's id must use the exact constant.
     */
    public static final int home=0x7f0a0022;
    public static final int homeAsUp=0x7f0a0005;
    public static final int hongluan_taohua_imageView_taohua_yun_jieshao=0x7f0a0171;
    public static final int hongyan_taohua_imageView_taohua_yun_jieshao=0x7f0a0176;
    public static final int huifu_ruanjian_button_setting=0x7f0a0156;
    public static final int icon=0x7f0a0038;
    public static final int ifRoom=0x7f0a0011;
    public static final int image=0x7f0a0035;
    public static final int ji_textView_main=0x7f0a0131;
    public static final int jinnang_yanse_textView_liuyue_taohua=0x7f0a0120;
    public static final int jiuda_tahua_gridView_taohua_ge=0x7f0a016d;
    public static final int jiuda_tahua_gridView_taohua_shi=0x7f0a0181;
    public static final int kaiyun_lingfu_textView_main=0x7f0a0135;
    public static final int kaiyun_lingfu_textView_taohua_yun=0x7f0a018e;
    public static final int kan_taohuayun_button_person_manager=0x7f0a014a;
    public static final int kan_taohuayun_layout_main=0x7f0a0133;
    public static final int laoshi_jieshao_button_person_manager=0x7f0a0144;
    public static final int laoshi_jieshao_button_setting=0x7f0a0150;
    public static final int layout_webview=0x7f0a0058;
    public static final int left=0x7f0a0019;
    public static final int lianai_guan_textView_taohua_ge=0x7f0a016e;
    public static final int linearLayout_bg=0x7f0a00e7;
    public static final int lingji_shangcheng_button_setting=0x7f0a0152;
    public static final int listMode=0x7f0a0001;
    public static final int list_item=0x7f0a0037;
    public static final int liunian_taohua_textView_taohua_shi=0x7f0a017f;
    public static final int liunian_yuncheng_viewpager_taohua_yun=0x7f0a0188;
    public static final int liuyue_taohua_textView_liuyue_taohua=0x7f0a011f;
    public static final int liuyue_taohua_textView_noti_layout=0x7f0a0138;
    public static final int liuyue_taohua_textView_taohua_shi=0x7f0a0183;
    public static final int liuyue_yuefen_textView_liuyue_taohua=0x7f0a011e;
    public static final int liuyue_yuefen_textView_taohua_shi=0x7f0a0182;
    /**
     * The lunar_date_ ids form two runs. type, year, month, day and hour take 0x00a8 to 0x00ac.
     * radiogroup, the lunar and solar radio buttons, confirm button and time take 0x00c9 to
     * 0x00cd. lundar_date_picker is a separate constant at 0x00dc.
     */
    public static final int lunar_date_confirm_btn=0x7f0a00cc;
    public static final int lunar_date_day=0x7f0a00ab;
    public static final int lunar_date_hour=0x7f0a00ac;
    public static final int lunar_date_lunar_radiobtn=0x7f0a00ca;
    public static final int lunar_date_month=0x7f0a00aa;
    public static final int lunar_date_radiogroup=0x7f0a00c9;
    public static final int lunar_date_solar_radiobtn=0x7f0a00cb;
    public static final int lunar_date_time=0x7f0a00cd;
    public static final int lunar_date_type=0x7f0a00a8;
    public static final int lunar_date_year=0x7f0a00a9;
    public static final int lundar_date_picker=0x7f0a00dc;
    public static final int luopan_imageview=0x7f0a00f1;
    /**
     * main_bg_imageView_main (0x0134) sits between kan_taohuayun_layout_main (0x0133) and
     * kaiyun_lingfu_textView_main (0x0135). taohua_kaiyun_textView_main is just below them at
     * 0x0132.
     */
    public static final int main_bg_imageView_main=0x7f0a0134;
    public static final int male_radioButton_person_manager=0x7f0a0148;
    public static final int middle=0x7f0a000b;
    public static final int mingge_taohua_textView_liunian_taohua=0x7f0a0116;
    public static final int mingge_taohua_textView_taohua_ge=0x7f0a016c;
    public static final int mingge_wuxing_textView_taohua_ge=0x7f0a0165;
    public static final int mm_ad_modul_bottom_item_button=0x7f0a00c8;
    public static final int mm_ad_modul_simple_icon=0x7f0a00f4;
    public static final int mm_ad_modul_simple_text=0x7f0a00f5;
    public static final int mmc_ads_delete=0x7f0a0023;
    public static final int mmpay_mode_radioButton_pay_select=0x7f0a013a;
    public static final int mmwidget_dialog_title_text=0x7f0a00dd;
    public static final int mmwidget_message_text=0x7f0a00de;
    /**
     * The mmwidget_multi_pay_ ids cover a list (0x00df), a button (0x00e1) and per-item flag,
     * title, money, discount money and checkbox views up to 0x00e6. oms_mmc_multi_pay_title_er
     * sits between them at 0x00e0.
     */
    public static final int mmwidget_multi_pay_button=0x7f0a00e1;
    public static final int mmwidget_multi_pay_checkbox=0x7f0a00e6;
    public static final int mmwidget_multi_pay_discount_money_text=0x7f0a00e5;
    public static final int mmwidget_multi_pay_flag_img=0x7f0a00e2;
    public static final int mmwidget_multi_pay_list=0x7f0a00df;
    public static final int mmwidget_multi_pay_money_text=0x7f0a00e4;
    public static final int mmwidget_multi_pay_title_text=0x7f0a00e3;
    public static final int month=0x7f0a00d0;
    public static final int month_textView_liuyue_taohua_item=0x7f0a0125;
    public static final int month_textView_main=0x7f0a012b;
    public static final int muyu_taohua_imageView_taohua_yun_jieshao=0x7f0a0174;
    public static final int never=0x7f0a0010;
    public static final int nianzhu_textView_taohua_ge=0x7f0a0160;
    public static final int none=0x7f0a0009;
    public static final int nongli_textView_main=0x7f0a012d;
    public static final int nongli_textView_taohua_ge=0x7f0a0166;
    public static final int normal=0x7f0a0000;
    public static final int notice=0x7f0a007a;
    /**
     * The notify_ ids, 0x005a to 0x005f, name an icon, title, message, top layout, progress bar
     * and percent text. notify_icon_noti_layout (0x0136) is a separate constant that only shares
     * the word.
     */
    public static final int notify_icon_img=0x7f0a005a;
    public static final int notify_icon_noti_layout=0x7f0a0136;
    public static final int notify_message_text=0x7f0a005c;
    public static final int notify_percent_text=0x7f0a005f;
    public static final int notify_progressbar=0x7f0a005e;
    public static final int notify_title_text=0x7f0a005b;
    public static final int notify_top_layout=0x7f0a005d;
    /**
     * The oms_mmc_ ids describe a shared page frame. It has base and container layouts, a bottom
     * area with ad and bar views, a top bar with left and right buttons and layouts, a title and a
     * shadow view. The pull-to-refresh text, progress and image ids sit apart at 0x00eb to 0x00ed.
     */
    public static final int oms_mmc_ads_size=0x7f0a00c6;
    public static final int oms_mmc_base_container_layout=0x7f0a00c0;
    public static final int oms_mmc_base_layout=0x7f0a00bf;
    public static final int oms_mmc_bottom_banner_layout=0x7f0a00c7;
    public static final int oms_mmc_bottom_layout=0x7f0a00c1;
    public static final int oms_mmc_bottom_mm_adview=0x7f0a00c4;
    public static final int oms_mmc_bottom_mmbottombarview=0x7f0a00c5;
    public static final int oms_mmc_bottom_mmtopbarview=0x7f0a00c2;
    public static final int oms_mmc_multi_pay_title_er=0x7f0a00e0;
    public static final int oms_mmc_pull_to_refresh_image=0x7f0a00ed;
    public static final int oms_mmc_pull_to_refresh_progress=0x7f0a00ec;
    public static final int oms_mmc_pull_to_refresh_text=0x7f0a00eb;
    public static final int oms_mmc_top_left_btn=0x7f0a00f8;
    public static final int oms_mmc_top_left_layout=0x7f0a00f7;
    public static final int oms_mmc_top_right_btn=0x7f0a00fc;
    public static final int oms_mmc_top_right_layout=0x7f0a00fb;
    public static final int oms_mmc_top_shadowview=0x7f0a00c3;
    public static final int oms_mmc_top_title_layout=0x7f0a00f9;
    public static final int oms_mmc_top_title_text=0x7f0a00fa;
    public static final int oms_mmc_top_view_layout=0x7f0a00f6;
    public static final int pay_button_taohua_shi=0x7f0a0187;
    /**
     * pay_mode_radioRroup_pay_select (0x0139) is followed by the two _radioButton_pay_select
     * constants at 0x013a and 0x013b, then the cancel and confirm buttons at 0x013c and 0x013d.
     */
    public static final int pay_cancel_button_pay_select=0x7f0a013c;
    public static final int pay_confirm_button_pay_select=0x7f0a013d;
    public static final int pay_layout_taohua_shi=0x7f0a0185;
    public static final int pay_mode_radioRroup_pay_select=0x7f0a0139;
    public static final int pay_title_textView_taohua_shi=0x7f0a0186;
    /**
     * The person ids pair a field with a screen suffix. personName_editText_person_manager is an
     * input, while personName_textView_taohua_ge and personName_textView_taohua_shi are text views
     * on other screens, so each screen's layout has its own constant.
     */
    public static final int personBirthday_button_person_manager=0x7f0a0146;
    public static final int personBirthday_textView_taohua_shi=0x7f0a017c;
    public static final int personGongli_textView_taohua_ge=0x7f0a015e;
    public static final int personInfo_listView_person_manager=0x7f0a014b;
    public static final int personName_editText_person_manager=0x7f0a0145;
    public static final int personName_textView_taohua_ge=0x7f0a015c;
    public static final int personName_textView_taohua_shi=0x7f0a017a;
    public static final int personNongli_textView_taohua_ge=0x7f0a015f;
    public static final int personSex_radioGroup_person_manager=0x7f0a0147;
    public static final int personSex_textView_taohua_ge=0x7f0a015d;
    public static final int personSex_textView_taohua_shi=0x7f0a017b;
    public static final int pic_imageview=0x7f0a00d9;
    public static final int pickers=0x7f0a00ce;
    public static final int plotting_simpleAnimView_taohua_shi=0x7f0a017e;
    /**
     * progress_circular (0x0024) and progress_horizontal (0x0025) belong to the low generic block.
     * progress_layout (0x004d) falls among the baoku_ ids instead.
     */
    public static final int progress_circular=0x7f0a0024;
    public static final int progress_horizontal=0x7f0a0025;
    public static final int progress_layout=0x7f0a004d;
    public static final int pullDownFromTop=0x7f0a000d;
    public static final int pullUpFromBottom=0x7f0a000e;
    public static final int push_remindImage=0x7f0a00ee;
    public static final int push_remindText1=0x7f0a00ef;
    public static final int push_remindText2=0x7f0a00f0;
    public static final int qiangnei_taohua_imageView_taohua_yun_jieshao=0x7f0a0172;
    public static final int qiangwai_taohua_imageView_taohua_yun_jieshao=0x7f0a0178;
    public static final int radio=0x7f0a003d;
    /**
     * The five rating_item_imageView ids are consecutive: imageView1 is 0x0157 and imageView5 is
     * 0x0157 + 4 = 0x015b. The spacing comes from how the build assigned entries, so naming each
     * constant does not depend on that order the way adding offsets would.
     */
    public static final int rating_item_imageView1_rating_item=0x7f0a0157;
    public static final int rating_item_imageView2_rating_item=0x7f0a0158;
    public static final int rating_item_imageView3_rating_item=0x7f0a0159;
    public static final int rating_item_imageView4_rating_item=0x7f0a015a;
    public static final int rating_item_imageView5_rating_item=0x7f0a015b;
    public static final int right=0x7f0a001a;
    public static final int rizhu_textView_taohua_ge=0x7f0a0162;
    /**
     * The search_ ids run 0x003f to 0x0049: bar, badge, button, edit frame, mag icon, plate, src
     * text, close, then go and voice buttons. submit_area (0x0047) sits inside that run without
     * the prefix.
     */
    public static final int search_badge=0x7f0a0040;
    public static final int search_bar=0x7f0a003f;
    public static final int search_button=0x7f0a0041;
    public static final int search_close_btn=0x7f0a0046;
    public static final int search_edit_frame=0x7f0a0042;
    public static final int search_go_btn=0x7f0a0048;
    public static final int search_mag_icon=0x7f0a0043;
    public static final int search_plate=0x7f0a0044;
    public static final int search_src_text=0x7f0a0045;
    public static final int search_voice_btn=0x7f0a0049;
    public static final int setting_button_main=0x7f0a0127;
    public static final int shengxiao_textView_taohua_ge=0x7f0a0164;
    public static final int shier_yuefen_gridView_liuyue_taohua=0x7f0a011d;
    public static final int shizhu_textView_taohua_ge=0x7f0a0163;
    public static final int shortcut=0x7f0a003c;
    public static final int showCustom=0x7f0a0007;
    public static final int showHome=0x7f0a0004;
    public static final int showTitle=0x7f0a0006;
    public static final int split_action_bar=0x7f0a002c;
    public static final int star_ratingBar_liunian_taohua=0x7f0a0114;
    public static final int stroke=0x7f0a0015;
    public static final int submit_area=0x7f0a0047;
    public static final int suici_textView_main=0x7f0a012f;
    public static final int tabMode=0x7f0a0002;
    /**
     * View.setTag(int, Object) accepts a key only when it is a resource id of this kind. Its check
     * rejects keys whose top byte is below 2, and the 0x7f package byte passes that check.
     */
    public static final int tag_holder_default=0x7f0a0026;
    /**
     * The taohua_ ids span screens marked by suffixes such as _taohua_ge, _taohua_shi, _taohua_yun
     * and _liunian_taohua. The ge and shi text views at 0x018a and 0x018c alternate with their
     * indicators at 0x018b and 0x018d.
     */
    public static final int taohua_count_textView_gridView_item=0x7f0a0111;
    public static final int taohua_fangwei_textView_taohua_ge=0x7f0a0168;
    public static final int taohua_ge_indicator_taohua_yun=0x7f0a018b;
    public static final int taohua_ge_textView_taohua_yun=0x7f0a018a;
    public static final int taohua_jieshao_button_setting=0x7f0a014f;
    public static final int taohua_jieshao_button_taohua_ge=0x7f0a016b;
    public static final int taohua_jieshao_button_taohua_shi=0x7f0a0180;
    public static final int taohua_kaiyun_textView_main=0x7f0a0132;
    public static final int taohua_leixiang_left=0x7f0a0112;
    public static final int taohua_leixiang_textView_liunian_taohua=0x7f0a0115;
    public static final int taohua_photo_imageView_gridView_item=0x7f0a0110;
    public static final int taohua_photo_imageView_liunian_taohua=0x7f0a0113;
    public static final int taohua_shi_indicator_taohua_yun=0x7f0a018d;
    public static final int taohua_shi_layout_taohua_shi=0x7f0a0179;
    public static final int taohua_shi_textView_taohua_yun=0x7f0a018c;
    public static final int taohua_yanse_textView_taohua_ge=0x7f0a0169;
    public static final int taohua_yingxiang_jiexi_textView_liunian_taohua=0x7f0a0118;
    public static final int taohua_yingxiang_textView_liunian_taohua=0x7f0a0117;
    public static final int taohua_zhishu_ratingBar_taohua_ge=0x7f0a0167;
    public static final int tianxi_taohua_imageView_taohua_yun_jieshao=0x7f0a0170;
    public static final int title=0x7f0a0039;
    public static final int tixing_close_radioButton_setting=0x7f0a014e;
    public static final int tixing_open_radioButton_setting=0x7f0a014d;
    /**
     * tixing_radioGroup_setting (0x014c) is followed directly by the open and close radio buttons
     * at 0x014d and 0x014e.
     */
    public static final int tixing_radioGroup_setting=0x7f0a014c;
    public static final int top=0x7f0a0017;
    public static final int top_action_bar=0x7f0a002e;
    /**
     * The umeng_common_ ids (0x0195 to 0x019c) and most umeng_update_ ids (0x019d to 0x01a0)
     * cluster near the top of the range. umeng_update_content, umeng_update_id_ok and
     * umeng_update_id_cancel sit lower, at 0x00fe, 0x0102 and 0x0103, interleaved with the update_
     * layout ids from 0x00fd to 0x0104.
     */
    public static final int umeng_common_icon_view=0x7f0a0195;
    public static final int umeng_common_notification=0x7f0a0199;
    public static final int umeng_common_notification_controller=0x7f0a0196;
    public static final int umeng_common_progress_bar=0x7f0a019c;
    public static final int umeng_common_progress_text=0x7f0a019b;
    public static final int umeng_common_rich_notification_cancel=0x7f0a0198;
    public static final int umeng_common_rich_notification_continue=0x7f0a0197;
    public static final int umeng_common_title=0x7f0a019a;
    public static final int umeng_update_content=0x7f0a00fe;
    public static final int umeng_update_id_cancel=0x7f0a0103;
    public static final int umeng_update_id_check=0x7f0a019f;
    public static final int umeng_update_id_close=0x7f0a019e;
    public static final int umeng_update_id_ignore=0x7f0a01a0;
    public static final int umeng_update_id_ok=0x7f0a0102;
    public static final int umeng_update_wifi_indicator=0x7f0a019d;
    public static final int up=0x7f0a002f;
    public static final int update_close_button=0x7f0a00fd;
    public static final int update_dialog_market_textview=0x7f0a0104;
    public static final int update_market_container=0x7f0a0100;
    public static final int update_market_layout=0x7f0a00ff;
    public static final int update_simple_layout=0x7f0a0101;
    public static final int useLogo=0x7f0a0003;
    /**
     * The _listView_item and _listView_yuncheng_item constants are parallel sets for two row
     * layouts. Among these fields, userYuncheng_checkBox (0x0190) appears only with the second
     * suffix and userPaid_imageView (0x013e) only with the first.
     */
    public static final int userBirthday_textView_listView_item=0x7f0a0142;
    public static final int userBirthday_textView_listView_yuncheng_item=0x7f0a0194;
    public static final int userInfo_listView_user_listview=0x7f0a018f;
    public static final int userName_textView_listView_item=0x7f0a0140;
    public static final int userName_textView_listView_yuncheng_item=0x7f0a0192;
    public static final int userPaid_imageView_listView_item=0x7f0a013e;
    public static final int userPhoto_imageView_listView_item=0x7f0a013f;
    public static final int userPhoto_imageView_listView_yuncheng_item=0x7f0a0191;
    public static final int userSex_textView_listView_item=0x7f0a0141;
    public static final int userSex_textView_listView_yuncheng_item=0x7f0a0193;
    public static final int userYuncheng_checkBox_listView_yuncheng_item=0x7f0a0190;
    public static final int viewflow_guide_intruction=0x7f0a010c;
    public static final int viewflowindic_guide_intruction=0x7f0a010d;
    public static final int web_progressbar=0x7f0a0059;
    /**
     * webview (0x0027) is in the low generic block. layout_webview (0x0058) and web_progressbar
     * (0x0059) are an adjacent pair elsewhere in the range.
     */
    public static final int webview=0x7f0a0027;
    public static final int week_textView_main=0x7f0a012e;
    public static final int week_textView_taohua_shi=0x7f0a017d;
    public static final int withText=0x7f0a0013;
    public static final int wode_taohua_jiexi_textView_liunian_taohua=0x7f0a011a;
    public static final int wode_taohua_textView_liunian_taohua=0x7f0a0119;
    public static final int xianchi_taohua_imageView_taohua_yun_jieshao=0x7f0a0173;
    public static final int year=0x7f0a00cf;
    /**
     * The _textView_main ids for year, month, day, nongli, week, suici, yi and ji take 0x012a to
     * 0x0131 in that order. year (0x00cf) is an unrelated constant.
     */
    public static final int year_textView_main=0x7f0a012a;
    public static final int yi_textView_main=0x7f0a0130;
    public static final int yiji_layout_noti_layout=0x7f0a0137;
    public static final int yijian_fankui_button_setting=0x7f0a0154;
    public static final int yuezhu_textView_taohua_ge=0x7f0a0161;
    public static final int yumen_taohua_imageView_taohua_yun_jieshao=0x7f0a0177;
    public static final int zhengyuan_taohua_imageView_taohua_yun_jieshao=0x7f0a0175;
    /**
     * This field is last by name but not by value. Its entry 0x010a falls mid-range, just before
     * guide_layout_guide_intruction at 0x010b.
     */
    public static final int zixun_dashi_button_dashi_jieshao=0x7f0a010a;
}
