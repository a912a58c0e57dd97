/*
 * Maps view identifier names to fixed int values, so that other code can name a widget by a
 * symbolic constant instead of a raw number. Every member is a public static final int, no methods
 * are declared, and the only run-time work is assigning values. Two kinds of field sit side by
 * side. Some get a literal in their declaration; these are compile-time constants copied into any
 * class that reads them. The rest are blank finals set in the static initializer at the bottom;
 * they are read from this class when accessed, and the first such read triggers its
 * initialization. All values shown lie between 2131361792 (normal) and 2131362209
 * (action_settings).
 */
package oms.mmc.fortunetelling.fate.peach_lib;

/**
 * Holds only static fields and no instance state, so callers reach every value through the class
 * name. For example, R$id.fy_main_root yields 2131361894 and R$id.guide_img yields 2131362062.
 */
public final class R$id
{
  /**
   * Fields with a literal initializer are constant variables under the Java language rules. A
   * reading class embeds the number itself, so a changed value here reaches a caller only once
   * that caller is rebuilt. These names may also serve as case labels in a switch statement.
   */
  public static final int action_bar = 2131361834;
  public static final int action_bar_activity_content = 2131361823;
  public static final int action_bar_container = 2131361833;
  public static final int action_bar_overlay_layout = 2131361837;
  public static final int action_bar_root = 2131361832;
  public static final int action_bar_subtitle = 2131361841;
  public static final int action_bar_title = 2131361840;
  public static final int action_context_bar = 2131361835;
  public static final int action_menu_divider = 2131361824;
  public static final int action_menu_presenter = 2131361825;
  public static final int action_mode_close_button = 2131361842;
  /**
   * action_settings carries the highest value in the class, 2131362209. Any value added above it
   * extends the range rather than filling a gap.
   */
  public static final int action_settings = 2131362209;
  public static final int activity_chooser_view_content = 2131361843;
  public static final int alipay_mode_radioButton_pay_select = 2131362107;
  public static final int almanac_layout_main_xx = 2131362088;
  public static final int always = 2131361810;
  public static final int beginning = 2131361802;
  public static final int both = 2131361807;
  public static final int bottom = 2131361816;
  public static final int btn_colse = 2131362025;
  public static final int btn_goNewlingji = 2131362026;
  public static final int center_horizontal = 2131361820;
  public static final int center_layout = 2131362034;
  public static final int center_vertical = 2131361819;
  /**
   * chakan_huangli_button_main is the first blank final. It has no initializer and receives
   * 2131362089 in the static block. Blank finals like it are not constant expressions, so they
   * cannot appear as switch case labels, and each must be assigned exactly once in the static
   * block or the class does not compile.
   */
  public static final int chakan_huangli_button_main;
  public static final int chakan_yuefen_button_taohua_shi;
  public static final int checkBox1 = 2131362024;
  public static final int checkbox = 2131361851;
  public static final int close_button = 2131362010;
  public static final int collapseActionView = 2131361812;
  public static final int commodity_introduction_textView_listView_item;
  public static final int commodity_listView_cuiwang_taohua;
  public static final int commodity_name1_textView_liuyue_taohua;
  public static final int commodity_name2_textView_liuyue_taohua;
  public static final int commodity_name_textView_listView_item;
  public static final int commodity_photo1_imageView_liuyue_taohua;
  public static final int commodity_photo2_imageView_liuyue_taohua;
  public static final int commodity_photo_imageView_listView_item;
  public static final int cuiwang_taohua_button_setting;
  public static final int cuiwang_taohua_textView_taohua_yun;
  public static final int cuiyun_wupin_textView_taohua_ge;
  public static final int dashi_jieshao_button_main;
  /**
   * This field is set by a literal, 2131362115, while its neighbours ending in _person_manager are
   * set in the static block, for example laoshi_jieshao_button_person_manager at 2131362116. Ids
   * for one screen therefore mix both kinds of field, and a renumbering must touch both places.
   */
  public static final int dashi_jieshao_imagaView_person_manager = 2131362115;
  public static final int dashi_qinsuan_button_liunian_taohua;
  public static final int date_text = 2131362011;
  /**
   * day, month, year and pickers hold 2131362001, 2131362000, 2131361999 and 2131361998, four
   * adjacent values running backwards against declaration order. datePicker follows at 2131362002,
   * so value order and name order differ here.
   */
  public static final int day = 2131362001;
  public static final int datePicker = 2131362002;
  public static final int day_textView_main;
  public static final int default_activity_button = 2131361846;
  public static final int diagrams_layout = 2131362035;
  public static final int dialog = 2131361821;
  public static final int dialog_checkbox = 2131361888;
  public static final int dialog_message_text = 2131361982;
  public static final int disableHome = 2131361800;
  public static final int dropdown = 2131361822;
  public static final int edit_query = 2131361854;
  public static final int end = 2131361804;
  public static final int expand_activities_button = 2131361844;
  public static final int expanded_menu = 2131361850;
  public static final int female_radioButton_person_manager;
  public static final int fenxiang_ruanjian_button_setting;
  public static final int fill = 2131361814;
  public static final int fuqi_gong_textView_taohua_ge;
  /**
   * The fy_dadefuyun_item_ fields fill 2131361901 to 2131361912 in sets of three. box_left is
   * 2131361901, box_centre is 2131361904 and box_right is 2131361907, each step being 3. The qing
   * texts take the last three values, 2131361910 to 2131361912.
   */
  public static final int fy_dadefuyun_item_box_centre = 2131361904;
  public static final int fy_dadefuyun_item_box_left = 2131361901;
  public static final int fy_dadefuyun_item_box_name_centre = 2131361905;
  public static final int fy_dadefuyun_item_box_name_left = 2131361902;
  public static final int fy_dadefuyun_item_box_name_right = 2131361908;
  public static final int fy_dadefuyun_item_box_right = 2131361907;
  public static final int fy_dadefuyun_item_qing_centre_text = 2131361911;
  public static final int fy_dadefuyun_item_qing_left_text = 2131361910;
  public static final int fy_dadefuyun_item_qing_right_text = 2131361912;
  public static final int fy_dadefuyun_listview = 2131361890;
  public static final int fy_dadefuyun_marks_centre = 2131361906;
  public static final int fy_dadefuyun_marks_left = 2131361903;
  public static final int fy_dadefuyun_marks_right = 2131361909;
  public static final int fy_dadefuyun_top = 2131361889;
  public static final int fy_dialog_about_content = 2131361965;
  public static final int fy_dialog_gongxiao_message = 2131361925;
  public static final int fy_dialog_laoshi_title = 2131361966;
  public static final int fy_dialog_tuijian_cancel = 2131361947;
  public static final int fy_dialog_tuijian_content = 2131361946;
  public static final int fy_dialog_tuijian_desc1 = 2131361939;
  public static final int fy_dialog_tuijian_desc2 = 2131361943;
  public static final int fy_dialog_tuijian_funame1 = 2131361937;
  public static final int fy_dialog_tuijian_funame2 = 2131361941;
  public static final int fy_dialog_tuijian_icon = 2131361945;
  public static final int fy_dialog_tuijian_item1 = 2131361936;
  public static final int fy_dialog_tuijian_item2 = 2131361940;
  public static final int fy_dialog_tuijian_link = 2131361944;
  public static final int fy_dialog_tuijian_qing1 = 2131361938;
  public static final int fy_dialog_tuijian_qing2 = 2131361942;
  public static final int fy_dialog_tuijian_subtitle = 2131361935;
  public static final int fy_dialog_tuijian_title = 2131361934;
  public static final int fy_fu_container_ll = 2131361913;
  /**
   * The fy_fu_dialog_count_ fields hold 2131361915 to 2131361920 in the order price, soft,
   * mistake, other, ok, cancel. Their declaration is sorted by name, so cancel (2131361920) is
   * listed first although it has the largest value.
   */
  public static final int fy_fu_dialog_count_cancel = 2131361920;
  public static final int fy_fu_dialog_count_mistake = 2131361917;
  public static final int fy_fu_dialog_count_ok = 2131361919;
  public static final int fy_fu_dialog_count_other = 2131361918;
  public static final int fy_fu_dialog_count_price = 2131361915;
  public static final int fy_fu_dialog_count_soft = 2131361916;
  /**
   * lunarpicker holds 2131361924, one above picker_confirm (2131361923). picker_lunar and
   * picker_solar take 2131361921 and 2131361922, so the four picker fields form one run of
   * adjacent values.
   */
  public static final int fy_fu_dialog_lunarpicker = 2131361924;
  public static final int fy_fu_dialog_pay_fun_text = 2131361926;
  public static final int fy_fu_dialog_pay_price_text = 2131361927;
  public static final int fy_fu_dialog_picker_confirm = 2131361923;
  public static final int fy_fu_dialog_picker_lunar = 2131361921;
  public static final int fy_fu_dialog_picker_solar = 2131361922;
  public static final int fy_fu_item_bcklight = 2131361949;
  public static final int fy_fu_item_end_btn = 2131361953;
  public static final int fy_fu_item_flow = 2131361950;
  public static final int fy_fu_item_fuview = 2131361948;
  public static final int fy_fu_item_preoption = 2131361954;
  public static final int fy_fu_item_top_image = 2131361956;
  public static final int fy_fu_item_top_text = 2131361955;
  public static final int fy_fu_operation = 2131361891;
  public static final int fy_fu_operation_item_bottom_name_text = 2131361952;
  public static final int fy_fu_operation_item_bottom_status_image = 2131361951;
  public static final int fy_fu_qianming_edit_addr = 2131361933;
  public static final int fy_fu_qianming_edit_name = 2131361929;
  public static final int fy_fu_qianming_label_addr = 2131361932;
  public static final int fy_fu_qianming_label_name = 2131361928;
  public static final int fy_fu_qianming_label_time = 2131361930;
  public static final int fy_fu_qianming_text_time = 2131361931;
  public static final int fy_intro_indicator = 2131361893;
  public static final int fy_intro_items_btn = 2131361958;
  public static final int fy_intro_items_image = 2131361957;
  public static final int fy_intro_viewpager = 2131361892;
  public static final int fy_localpush_notify_text = 2131361959;
  public static final int fy_main_dilaog_setting_push = 2131361967;
  public static final int fy_main_root = 2131361894;
  public static final int fy_main_setting_about = 2131361970;
  public static final int fy_main_setting_linghit = 2131361968;
  public static final int fy_main_setting_rate = 2131361969;
  public static final int fy_main_top_dashi = 2131361896;
  public static final int fy_main_top_qinsuan = 2131361898;
  public static final int fy_main_top_setting = 2131361897;
  public static final int fy_main_view = 2131361895;
  public static final int fy_start_logo = 2131361899;
  public static final int fy_test_id = 2131361900;
  public static final int fy_top_back_image = 2131361972;
  public static final int fy_top_layout = 2131361971;
  public static final int fy_top_menu_image = 2131361974;
  public static final int fy_top_title_text = 2131361973;
  /**
   * The g_alertdialog_ fields cover 2131362003 to 2131362008: title_text, content_layout,
   * message_text, left_btn, neutral_btn, right_btn in value order. The buttons run 2131362006,
   * 2131362007, 2131362008 from left through neutral to right.
   */
  public static final int g_alertdialog_content_layout = 2131362004;
  public static final int g_alertdialog_left_btn = 2131362006;
  public static final int g_alertdialog_message_text = 2131362005;
  public static final int g_alertdialog_neutral_btn = 2131362007;
  public static final int g_alertdialog_right_btn = 2131362008;
  public static final int g_alertdialog_title_text = 2131362003;
  /**
   * Blank final set to 2131362075 in the static block, between
   * wode_taohua_jiexi_textView_liunian_taohua (2131362074) and dashi_qinsuan_button_liunian_taohua
   * (2131362076).
   */
  public static final int gaibian_taohua_textView_liunian_taohua;
  public static final int ganqing_shenghuo_textView_2014yuncheng = 2131362057;
  public static final int gengduo_zixun_button_setting;
  public static final int guide_button;
  public static final int guide_img;
  public static final int guide_layout_guide_intruction = 2131362059;
  public static final int home = 2131361826;
  public static final int homeAsUp = 2131361797;
  public static final int hongluan_taohua_imageView_taohua_yun_jieshao = 2131362161;
  public static final int hongyan_taohua_imageView_taohua_yun_jieshao = 2131362166;
  public static final int huifu_ruanjian_button_setting;
  public static final int icon = 2131361848;
  public static final int ifRoom = 2131361809;
  public static final int image = 2131361845;
  public static final int ji_textView_main;
  public static final int jinnang_yanse_textView_liuyue_taohua;
  public static final int jiuda_tahua_gridView_taohua_ge;
  public static final int jiuda_tahua_gridView_taohua_shi;
  public static final int kaiyun_lingfu_textView_main;
  public static final int kaiyun_lingfu_textView_taohua_yun;
  public static final int kan_taohuayun_button_person_manager;
  public static final int kan_taohuayun_layout_main;
  public static final int laoshi_jieshao_button_person_manager;
  public static final int laoshi_jieshao_button_setting;
  public static final int layout_webview;
  public static final int left = 2131361817;
  public static final int lianai_guan_textView_taohua_ge;
  public static final int linearLayout_bg = 2131362023;
  public static final int lingji_shangcheng_button_setting;
  public static final int listMode = 2131361793;
  public static final int list_item = 2131361847;
  public static final int liunian_taohua_textView_taohua_shi;
  public static final int liunian_yuncheng_viewpager_taohua_yun;
  public static final int liuyue_taohua_textView_liuyue_taohua;
  public static final int liuyue_taohua_textView_noti_layout;
  public static final int liuyue_taohua_textView_taohua_shi;
  public static final int liuyue_yuefen_textView_liuyue_taohua;
  public static final int liuyue_yuefen_textView_taohua_shi;
  /**
   * The lunar_date_ fields split into two runs. type, year, month, day and hour take 2131361960 to
   * 2131361964. radiogroup, lunar_radiobtn, solar_radiobtn, confirm_btn and time take 2131361993
   * to 2131361997. lundar_date_picker sits apart at 2131362012.
   */
  public static final int lunar_date_confirm_btn = 2131361996;
  public static final int lunar_date_day = 2131361963;
  public static final int lunar_date_hour = 2131361964;
  public static final int lunar_date_lunar_radiobtn = 2131361994;
  public static final int lunar_date_month = 2131361962;
  public static final int lunar_date_radiogroup = 2131361993;
  public static final int lunar_date_solar_radiobtn = 2131361995;
  public static final int lunar_date_time = 2131361997;
  public static final int lunar_date_type = 2131361960;
  public static final int lunar_date_year = 2131361961;
  public static final int lundar_date_picker = 2131362012;
  public static final int luopan_imageview = 2131362033;
  public static final int main_bg_imageView_main;
  public static final int male_radioButton_person_manager = 2131362120;
  public static final int middle = 2131361803;
  public static final int mingge_taohua_textView_liunian_taohua;
  public static final int mingge_taohua_textView_taohua_ge;
  public static final int mingge_wuxing_textView_taohua_ge;
  public static final int mm_ad_modul_bottom_item_button = 2131361992;
  public static final int mm_ad_modul_simple_icon = 2131362036;
  public static final int mm_ad_modul_simple_text = 2131362037;
  public static final int mmpay_mode_radioButton_pay_select = 2131362106;
  public static final int mmwidget_dialog_title_text = 2131362013;
  public static final int mmwidget_message_text = 2131362014;
  public static final int mmwidget_multi_pay_button = 2131362017;
  public static final int mmwidget_multi_pay_checkbox = 2131362022;
  public static final int mmwidget_multi_pay_discount_money_text = 2131362021;
  public static final int mmwidget_multi_pay_flag_img = 2131362018;
  public static final int mmwidget_multi_pay_list = 2131362015;
  public static final int mmwidget_multi_pay_money_text = 2131362020;
  public static final int mmwidget_multi_pay_title_text = 2131362019;
  public static final int month = 2131362000;
  public static final int month_textView_liuyue_taohua_item;
  public static final int month_textView_main;
  public static final int muyu_taohua_imageView_taohua_yun_jieshao = 2131362164;
  public static final int never = 2131361808;
  public static final int nianzhu_textView_taohua_ge;
  public static final int none = 2131361801;
  public static final int nongli_textView_main;
  public static final int nongli_textView_taohua_ge;
  public static final int normal = 2131361792;
  public static final int notice = 2131361914;
  public static final int notify_icon_img = 2131361882;
  public static final int notify_icon_noti_layout = 2131362102;
  public static final int notify_message_text = 2131361884;
  public static final int notify_percent_text = 2131361887;
  public static final int notify_progressbar = 2131361886;
  public static final int notify_title_text = 2131361883;
  public static final int notify_top_layout = 2131361885;
  public static final int oms_mmc_ads_size = 2131361990;
  public static final int oms_mmc_base_container_layout = 2131361984;
  public static final int oms_mmc_base_layout = 2131361983;
  public static final int oms_mmc_bottom_banner_layout = 2131361991;
  public static final int oms_mmc_bottom_layout = 2131361985;
  public static final int oms_mmc_bottom_mm_adview = 2131361988;
  public static final int oms_mmc_bottom_mmbottombarview = 2131361989;
  public static final int oms_mmc_bottom_mmtopbarview = 2131361986;
  public static final int oms_mmc_multi_pay_title_er = 2131362016;
  public static final int oms_mmc_pull_to_refresh_image = 2131362029;
  public static final int oms_mmc_pull_to_refresh_progress = 2131362028;
  public static final int oms_mmc_pull_to_refresh_text = 2131362027;
  public static final int oms_mmc_top_left_btn = 2131362040;
  public static final int oms_mmc_top_left_layout = 2131362039;
  public static final int oms_mmc_top_right_btn = 2131362044;
  public static final int oms_mmc_top_right_layout = 2131362043;
  public static final int oms_mmc_top_shadowview = 2131361987;
  public static final int oms_mmc_top_title_layout = 2131362041;
  public static final int oms_mmc_top_title_text = 2131362042;
  public static final int oms_mmc_top_view_layout = 2131362038;
  /**
   * pay_button_taohua_shi, pay_layout_taohua_shi and pay_title_textView_taohua_shi are blank
   * finals holding 2131362183, 2131362181 and 2131362182. Their declared order therefore does not
   * match value order.
   */
  public static final int pay_button_taohua_shi;
  public static final int pay_cancel_button_pay_select = 2131362108;
  public static final int pay_confirm_button_pay_select = 2131362109;
  public static final int pay_layout_taohua_shi;
  public static final int pay_mode_radioRroup_pay_select = 2131362105;
  public static final int pay_title_textView_taohua_shi;
  public static final int personBirthday_button_person_manager;
  public static final int personBirthday_textView_taohua_shi;
  public static final int personGongli_textView_taohua_ge;
  public static final int personInfo_listView_person_manager;
  public static final int personName_editText_person_manager;
  public static final int personName_textView_taohua_ge;
  public static final int personName_textView_taohua_shi;
  public static final int personNongli_textView_taohua_ge;
  public static final int personSex_radioGroup_person_manager;
  public static final int personSex_textView_taohua_ge;
  public static final int personSex_textView_taohua_shi;
  public static final int pickers = 2131361998;
  public static final int pic_imageview = 2131362009;
  public static final int plotting_simpleAnimView_taohua_shi;
  public static final int progress_circular = 2131361828;
  public static final int progress_horizontal = 2131361829;
  public static final int pullDownFromTop = 2131361805;
  public static final int pullUpFromBottom = 2131361806;
  public static final int push_remindImage = 2131362030;
  public static final int push_remindText1 = 2131362031;
  public static final int push_remindText2 = 2131362032;
  public static final int qiangnei_taohua_imageView_taohua_yun_jieshao = 2131362162;
  public static final int qiangwai_taohua_imageView_taohua_yun_jieshao = 2131362168;
  public static final int radio = 2131361853;
  /**
   * The five rating item fields get 2131362135 to 2131362139 in the static block, one apart in
   * index order. So imageView3 equals imageView1 plus 2, and imageView5 equals imageView1 plus 4.
   */
  public static final int rating_item_imageView1_rating_item;
  public static final int rating_item_imageView2_rating_item;
  public static final int rating_item_imageView3_rating_item;
  public static final int rating_item_imageView4_rating_item;
  public static final int rating_item_imageView5_rating_item;
  public static final int right = 2131361818;
  public static final int rizhu_textView_taohua_ge;
  public static final int search_badge = 2131361856;
  public static final int search_bar = 2131361855;
  public static final int search_button = 2131361857;
  public static final int search_close_btn = 2131361862;
  public static final int search_edit_frame = 2131361858;
  public static final int search_go_btn = 2131361864;
  public static final int search_mag_icon = 2131361859;
  public static final int search_plate = 2131361860;
  public static final int search_src_text = 2131361861;
  public static final int search_voice_btn = 2131361865;
  public static final int setting_button_main;
  public static final int shengxiao_textView_taohua_ge;
  public static final int shier_yuefen_gridView_liuyue_taohua;
  public static final int shizhu_textView_taohua_ge;
  public static final int shortcut = 2131361852;
  public static final int showCustom = 2131361799;
  public static final int showHome = 2131361796;
  public static final int showTitle = 2131361798;
  public static final int split_action_bar = 2131361836;
  public static final int star_ratingBar_liunian_taohua;
  public static final int stroke = 2131361813;
  public static final int submit_area = 2131361863;
  public static final int suici_textView_main;
  public static final int tabMode = 2131361794;
  public static final int tag_holder_default = 2131361830;
  public static final int taohua_count_textView_gridView_item;
  public static final int taohua_fangwei_textView_taohua_ge;
  public static final int taohua_ge_indicator_taohua_yun;
  public static final int taohua_ge_textView_taohua_yun;
  public static final int taohua_jieshao_button_setting;
  public static final int taohua_jieshao_button_taohua_ge;
  public static final int taohua_jieshao_button_taohua_shi;
  public static final int taohua_kaiyun_textView_main;
  /**
   * taohua_leixiang_left carries the literal 2131362066, sitting between
   * taohua_count_textView_gridView_item (2131362065) and taohua_photo_imageView_liunian_taohua
   * (2131362067), both set in the static block. A new value must be checked against both the
   * literal fields and the static block, since the two kinds interleave.
   */
  public static final int taohua_leixiang_left = 2131362066;
  public static final int taohua_leixiang_textView_liunian_taohua;
  public static final int taohua_photo_imageView_gridView_item;
  public static final int taohua_photo_imageView_liunian_taohua;
  public static final int taohua_shi_indicator_taohua_yun;
  public static final int taohua_shi_layout_taohua_shi;
  public static final int taohua_shi_textView_taohua_yun;
  public static final int taohua_yanse_textView_taohua_ge;
  public static final int taohua_yingxiang_jiexi_textView_liunian_taohua;
  public static final int taohua_yingxiang_textView_liunian_taohua;
  public static final int taohua_zhishu_ratingBar_taohua_ge;
  /**
   * The nine _taohua_yun_jieshao image fields hold 2131362160 to 2131362168 with no gaps. In value
   * order they run tianxi, hongluan, qiangnei, xianchi, muyu, zhengyuan, hongyan, yumen, qiangwai.
   * The next value, 2131362169, goes to taohua_shi_layout_taohua_shi in the static block.
   */
  public static final int tianxi_taohua_imageView_taohua_yun_jieshao = 2131362160;
  public static final int title = 2131361849;
  public static final int tixing_close_radioButton_setting;
  public static final int tixing_open_radioButton_setting;
  public static final int tixing_radioGroup_setting;
  public static final int top = 2131361815;
  public static final int top_action_bar = 2131361838;
  public static final int umeng_common_icon_view = 2131362197;
  public static final int umeng_common_notification = 2131362201;
  public static final int umeng_common_notification_controller = 2131362198;
  public static final int umeng_common_progress_bar = 2131362204;
  public static final int umeng_common_progress_text = 2131362203;
  public static final int umeng_common_rich_notification_cancel = 2131362200;
  public static final int umeng_common_rich_notification_continue = 2131362199;
  public static final int umeng_common_title = 2131362202;
  public static final int umeng_update_content = 2131362046;
  public static final int umeng_update_id_cancel = 2131362051;
  public static final int umeng_update_id_check = 2131362207;
  public static final int umeng_update_id_close = 2131362206;
  public static final int umeng_update_id_ok = 2131362050;
  public static final int umeng_update_id_ignore = 2131362208;
  public static final int umeng_update_wifi_indicator = 2131362205;
  public static final int update_close_button = 2131362045;
  public static final int update_dialog_market_textview = 2131362052;
  public static final int update_market_container = 2131362048;
  public static final int update_market_layout = 2131362047;
  public static final int update_simple_layout = 2131362049;
  public static final int up = 2131361839;
  public static final int useLogo = 2131361795;
  public static final int userBirthday_textView_listView_item;
  public static final int userBirthday_textView_listView_yuncheng_item;
  public static final int userInfo_listView_user_listview;
  public static final int userName_textView_listView_item;
  public static final int userName_textView_listView_yuncheng_item;
  public static final int userPaid_imageView_listView_item;
  public static final int userPhoto_imageView_listView_item;
  public static final int userPhoto_imageView_listView_yuncheng_item;
  public static final int userSex_textView_listView_item;
  public static final int userSex_textView_listView_yuncheng_item;
  public static final int userYuncheng_checkBox_listView_yuncheng_item;
  public static final int viewflow_guide_intruction;
  public static final int viewflowindic_guide_intruction;
  public static final int web_progressbar;
  public static final int webview = 2131361831;
  public static final int week_textView_main;
  public static final int week_textView_taohua_shi;
  public static final int withText = 2131361811;
  public static final int wode_taohua_jiexi_textView_liunian_taohua;
  public static final int wode_taohua_textView_liunian_taohua;
  public static final int xianchi_taohua_imageView_taohua_yun_jieshao = 2131362163;
  public static final int year = 2131361999;
  public static final int year_textView_main;
  public static final int yi_textView_main;
  public static final int yiji_layout_noti_layout = 2131362103;
  public static final int yijian_fankui_button_setting;
  public static final int yuezhu_textView_taohua_ge;
  public static final int yumen_taohua_imageView_taohua_yun_jieshao = 2131362167;
  public static final int zhengyuan_taohua_imageView_taohua_yun_jieshao = 2131362165;
  public static final int zixun_dashi_button_dashi_jieshao;

  /**
   * Runs once, when the class is first initialized, for example on the first read of any blank
   * final above. Reading a literal field does not run this block, because that number is already
   * embedded in the reader. The assignments are independent, so their order has no effect on the
   * result. Removing one leaves a blank final unassigned, and the class then does not compile.
   */
  static
  {
    // The eleven fields ending in _setting take 2131362124 to 2131362134, one apart in the written
    // order. Inserting a field in the middle of this run would shift every later value by one.
    tixing_radioGroup_setting = 2131362124;
    tixing_open_radioButton_setting = 2131362125;
    tixing_close_radioButton_setting = 2131362126;
    taohua_jieshao_button_setting = 2131362127;
    laoshi_jieshao_button_setting = 2131362128;
    cuiwang_taohua_button_setting = 2131362129;
    lingji_shangcheng_button_setting = 2131362130;
    gengduo_zixun_button_setting = 2131362131;
    yijian_fankui_button_setting = 2131362132;
    fenxiang_ruanjian_button_setting = 2131362133;
    huifu_ruanjian_button_setting = 2131362134;
    // Assigned in index order 1 to 5, so each value is 2131362134 plus the index. For example,
    // imageView4 is 2131362134 + 4 = 2131362138.
    rating_item_imageView1_rating_item = 2131362135;
    rating_item_imageView2_rating_item = 2131362136;
    rating_item_imageView3_rating_item = 2131362137;
    rating_item_imageView4_rating_item = 2131362138;
    rating_item_imageView5_rating_item = 2131362139;
    // The twenty _taohua_ge fields take 2131362140 to 2131362159, one apart in written order from
    // personName to fuqi_gong. The run stops just below the first jieshao image literal,
    // 2131362160.
    personName_textView_taohua_ge = 2131362140;
    personSex_textView_taohua_ge = 2131362141;
    personGongli_textView_taohua_ge = 2131362142;
    personNongli_textView_taohua_ge = 2131362143;
    nianzhu_textView_taohua_ge = 2131362144;
    yuezhu_textView_taohua_ge = 2131362145;
    rizhu_textView_taohua_ge = 2131362146;
    shizhu_textView_taohua_ge = 2131362147;
    shengxiao_textView_taohua_ge = 2131362148;
    mingge_wuxing_textView_taohua_ge = 2131362149;
    nongli_textView_taohua_ge = 2131362150;
    taohua_zhishu_ratingBar_taohua_ge = 2131362151;
    taohua_fangwei_textView_taohua_ge = 2131362152;
    taohua_yanse_textView_taohua_ge = 2131362153;
    cuiyun_wupin_textView_taohua_ge = 2131362154;
    taohua_jieshao_button_taohua_ge = 2131362155;
    mingge_taohua_textView_taohua_ge = 2131362156;
    jiuda_tahua_gridView_taohua_ge = 2131362157;
    lianai_guan_textView_taohua_ge = 2131362158;
    fuqi_gong_textView_taohua_ge = 2131362159;
    // The first four _taohua_shi assignments do not follow value order:
    // plotting_simpleAnimView_taohua_shi (2131362174) is one below this field, and
    // chakan_yuefen_button_taohua_shi is 2131362180. The rest of the _taohua_shi range, 2131362169
    // to 2131362183, is filled further down.
    liunian_taohua_textView_taohua_shi = 2131362175;
    plotting_simpleAnimView_taohua_shi = 2131362174;
    jiuda_tahua_gridView_taohua_shi = 2131362177;
    chakan_yuefen_button_taohua_shi = 2131362180;
    // The _liunian_taohua fields take 2131362067 to 2131362076, but in scrambled written order:
    // star 2131362068, leixiang 2131362069, mingge 2131362070, and so on up to dashi_qinsuan at
    // 2131362076. taohua_photo_imageView_liunian_taohua, the lowest at 2131362067, is assigned
    // later.
    dashi_qinsuan_button_liunian_taohua = 2131362076;
    mingge_taohua_textView_liunian_taohua = 2131362070;
    taohua_leixiang_textView_liunian_taohua = 2131362069;
    star_ratingBar_liunian_taohua = 2131362068;
    wode_taohua_textView_liunian_taohua = 2131362073;
    wode_taohua_jiexi_textView_liunian_taohua = 2131362074;
    taohua_yingxiang_textView_liunian_taohua = 2131362071;
    taohua_yingxiang_jiexi_textView_liunian_taohua = 2131362072;
    gaibian_taohua_textView_liunian_taohua = 2131362075;
    // The eight _liuyue_taohua fields take 2131362077 to 2131362084 in written order. The two
    // commodity photo and name pairs alternate, photo1 2131362081, name1 2131362082, photo2
    // 2131362083, name2 2131362084.
    shier_yuefen_gridView_liuyue_taohua = 2131362077;
    liuyue_yuefen_textView_liuyue_taohua = 2131362078;
    liuyue_taohua_textView_liuyue_taohua = 2131362079;
    jinnang_yanse_textView_liuyue_taohua = 2131362080;
    commodity_photo1_imageView_liuyue_taohua = 2131362081;
    commodity_name1_textView_liuyue_taohua = 2131362082;
    commodity_photo2_imageView_liuyue_taohua = 2131362083;
    commodity_name2_textView_liuyue_taohua = 2131362084;
    // The three commodity listView_item fields take 2131362053 to 2131362055, and the cuiwang list
    // follows at 2131362056. The literal ganqing_shenghuo_textView_2014yuncheng holds 2131362057,
    // and zixun_dashi_button_dashi_jieshao, assigned last in this block, holds 2131362058.
    commodity_photo_imageView_listView_item = 2131362053;
    commodity_name_textView_listView_item = 2131362054;
    commodity_introduction_textView_listView_item = 2131362055;
    commodity_listView_cuiwang_taohua = 2131362056;
    month_textView_liuyue_taohua_item = 2131362085;
    // From here to the end of the block the assignments are sorted by field name, not by value.
    // For example, chakan_huangli_button_main gets 2131362089 and the next line gives
    // cuiwang_taohua_textView_taohua_yun 2131362185.
    chakan_huangli_button_main = 2131362089;
    cuiwang_taohua_textView_taohua_yun = 2131362185;
    dashi_jieshao_button_main = 2131362086;
    // The _main fields, with the literal almanac_layout_main_xx, fill 2131362086 to 2131362101.
    // Examples are dashi_jieshao 2131362086, setting 2131362087, almanac 2131362088, year
    // 2131362090, month 2131362091, this day field 2131362092, and kaiyun_lingfu 2131362101.
    day_textView_main = 2131362092;
    female_radioButton_person_manager = 2131362121;
    guide_button = 2131362063;
    guide_img = 2131362062;
    ji_textView_main = 2131362097;
    kaiyun_lingfu_textView_main = 2131362101;
    kaiyun_lingfu_textView_taohua_yun = 2131362190;
    kan_taohuayun_button_person_manager = 2131362122;
    kan_taohuayun_layout_main = 2131362099;
    laoshi_jieshao_button_person_manager = 2131362116;
    // layout_webview (2131361880) and web_progressbar (2131361881) are the only blank finals
    // valued below 2131362053. They sit next to literal fields such as notify_icon_img at
    // 2131361882.
    layout_webview = 2131361880;
    liunian_yuncheng_viewpager_taohua_yun = 2131362184;
    liuyue_taohua_textView_noti_layout = 2131362104;
    liuyue_taohua_textView_taohua_shi = 2131362179;
    liuyue_yuefen_textView_taohua_shi = 2131362178;
    main_bg_imageView_main = 2131362100;
    month_textView_main = 2131362091;
    nongli_textView_main = 2131362093;
    // The pay fields of the _taohua_shi group take 2131362181 to 2131362183, layout first, title
    // second, button third. That is the reverse of the button-first order in which they are
    // written here.
    pay_button_taohua_shi = 2131362183;
    pay_layout_taohua_shi = 2131362181;
    pay_title_textView_taohua_shi = 2131362182;
    personBirthday_button_person_manager = 2131362118;
    personBirthday_textView_taohua_shi = 2131362172;
    personInfo_listView_person_manager = 2131362123;
    personName_editText_person_manager = 2131362117;
    personName_textView_taohua_shi = 2131362170;
    personSex_radioGroup_person_manager = 2131362119;
    personSex_textView_taohua_shi = 2131362171;
    setting_button_main = 2131362087;
    suici_textView_main = 2131362095;
    taohua_count_textView_gridView_item = 2131362065;
    taohua_ge_indicator_taohua_yun = 2131362187;
    taohua_ge_textView_taohua_yun = 2131362186;
    taohua_jieshao_button_taohua_shi = 2131362176;
    taohua_kaiyun_textView_main = 2131362098;
    taohua_photo_imageView_gridView_item = 2131362064;
    taohua_photo_imageView_liunian_taohua = 2131362067;
    taohua_shi_indicator_taohua_yun = 2131362189;
    taohua_shi_layout_taohua_shi = 2131362169;
    taohua_shi_textView_taohua_yun = 2131362188;
    // The _listView_item user fields run 2131362110 to 2131362114 (paid, photo, name, sex,
    // birthday). The literal dashi_jieshao_imagaView_person_manager follows at 2131362115. The
    // _yuncheng_item fields and userInfo_listView_user_listview take 2131362191 to 2131362196.
    userBirthday_textView_listView_item = 2131362114;
    userBirthday_textView_listView_yuncheng_item = 2131362196;
    userInfo_listView_user_listview = 2131362191;
    userName_textView_listView_item = 2131362112;
    userName_textView_listView_yuncheng_item = 2131362194;
    userPaid_imageView_listView_item = 2131362110;
    userPhoto_imageView_listView_item = 2131362111;
    userPhoto_imageView_listView_yuncheng_item = 2131362193;
    userSex_textView_listView_item = 2131362113;
    userSex_textView_listView_yuncheng_item = 2131362195;
    userYuncheng_checkBox_listView_yuncheng_item = 2131362192;
    viewflow_guide_intruction = 2131362060;
    viewflowindic_guide_intruction = 2131362061;
    web_progressbar = 2131361881;
    week_textView_main = 2131362094;
    week_textView_taohua_shi = 2131362173;
    year_textView_main = 2131362090;
    yi_textView_main = 2131362096;
    // Last assignment in the block. By the Java definite-assignment rule, every blank final
    // declared above must already hold a value when the block ends.
    zixun_dashi_button_dashi_jieshao = 2131362058;
  }
}
