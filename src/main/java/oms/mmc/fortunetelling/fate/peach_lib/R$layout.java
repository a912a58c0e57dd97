/*
 * Maps each layout resource name to the integer ID Android uses to find that layout in the app's
 * compiled resource table. Code passes one of these constants to calls such as setContentView or
 * LayoutInflater.inflate to build a screen, list row, dialog or notification view. The class holds
 * only static final ints and has no behavior or mutable state, so no call order applies. Each
 * value here is distinct, and all of them share the upper bytes 0x7f03, so only the low 16 bits
 * tell layouts apart. If a value drifts from the packaged resource table, inflation loads a
 * different layout or throws Resources.NotFoundException.
 */
package oms.mmc.fortunetelling.fate.peach_lib;

/**
 * Declared final and holding only constants, the class cannot be subclassed and serves only as a
 * namespace for the IDs.
 */
public final class R$layout {

	
	/**
	 * These fields are compile-time constants, so javac copies their values into every class that
	 * reads them; changing a number here without recompiling those classes leaves them using the
	 * old ID.
	 */
	public static final int oms_mmc_base_layout_float_top = 0x7f03003d;


	

	
	public static final int oms_mmc_date_time_layout = 0x7f030043;
	public static final int oms_mmc_date_wheel = 0x7f030044;
	public static final int oms_mmc_date_wheel_picker_dialog = 0x7f030045;
	
	/**
	 * The lunar picker entries are consecutive: the layout is 0x7f030048, its item 0x7f030049 and
	 * the dialog 0x7f03004a.
	 */
	public static final int oms_mmc_lunar_date_layout = 0x7f030048; //农历选择框
	public static final int oms_mmc_lunar_date_layout_item= 0x7f030049; //农历选择框item
	public static final int oms_mmc_lunar_date_picker_dialog= 0x7f03004a;
	

	
	
	public static final int oms_mmc_simple_top_popup_item= 0x7f030052;
	public static final int oms_mmc_top_popup_layout= 0x7f030054;
	public static final int oms_mmc_top_view= 0x7f030055;
	public static final int oms_mmc_webbrowser= 0x7f030058;
	//更新
	public static final int oms_mmc_push_remind_info= 0x7f030050;
	public static final int oms_mmc_push_download_notify_layout= 0x7f03004f;
	public static final int oms_mmc_update_dialog_item_layout= 0x7f030057;
	public static final int oms_mmc_update_dialog= 0x7f030056;

	
	public static final int oms_mmc_single_pay_layout= 0x7f030053;
	
	public static final int oms_mmc_pull_refresh_header= 0x7f03004e;
	public static final int oms_mmc_rotation_layout= 0x7f030051;
	
	/**
	 * This ID (0x7f03003c) is one below oms_mmc_base_layout_float_top (0x7f03003d) at the top of
	 * the class, which shows that the entries here are grouped by feature rather than by ID.
	 */
	public static final int oms_mmc_base_layout= 0x7f03003c;
	
	//底部按钮
	public static final int oms_mmc_bottom_bar_view= 0x7f03003e;
	public static final int oms_mmc_bottom_item_button = 0x7f03003f;		
	public static final int oms_mmc_bottom_item_layout = 0x7f030040;
	public static final int oms_mmc_bottom_item_more_button =0x7f030041;
	public static final int oms_mmc_bottom_more_layout= 0x7f030042;
	
	//插屏
	public static final int oms_mmc_interstitiaad_layout = 0x7f030047;
	
	public static final int oms_mmc_new_lingji_ad= 0x7f03004d;
	
	public static final int oms_mmc_back_dialog=0x7f03003b;
	
	public static final int oms_mmc_dialog_alert=0x7f030046;
	
	
	// 多支付
	public static final int oms_mmc_multi_pay_layout = 0x7f03004b;
	public static final int oms_mmc_multi_pay_layout_item = 0x7f03004c;
	
	public static final int support_simple_spinner_dropdown_item=0x7f030072;
		
	//UMENG
	public static final int umeng_update_dialog=0x7f030074;
	public static final int umeng_common_download_notification=0x7f030073;

	
	/**
	 * The abc_ entries take the lowest IDs, an unbroken run from 0x7f030000 to 0x7f030017 (24
	 * values) that follows their alphabetical order, unlike the hand-grouped oms_mmc block above.
	 */
	public static final int abc_action_bar_decor=0x7f030000;
	public static final int abc_action_bar_decor_include=0x7f030001;
	public static final int abc_action_bar_decor_overlay=0x7f030002;
	public static final int abc_action_bar_home=0x7f030003;
	public static final int abc_action_bar_tab=0x7f030004;
	public static final int abc_action_bar_tabbar=0x7f030005;
	public static final int abc_action_bar_title_item=0x7f030006;
	public static final int abc_action_bar_view_list_nav_layout=0x7f030007;
	public static final int abc_action_menu_item_layout=0x7f030008;
	public static final int abc_action_menu_layout=0x7f030009;
	public static final int abc_action_mode_bar=0x7f03000a;
	public static final int abc_action_mode_close_item=0x7f03000b;
	public static final int abc_activity_chooser_view=0x7f03000c;
	public static final int abc_activity_chooser_view_include=0x7f03000d;
	public static final int abc_activity_chooser_view_list_item=0x7f03000e;
	public static final int abc_expanded_menu_layout=0x7f03000f;
	public static final int abc_list_menu_item_checkbox=0x7f030010;
	public static final int abc_list_menu_item_icon=0x7f030011;
	public static final int abc_list_menu_item_layout=0x7f030012;
	public static final int abc_list_menu_item_radio=0x7f030013;
	public static final int abc_popup_menu_item_layout=0x7f030014;
	public static final int abc_search_dropdown_item_icons_2line=0x7f030015;
	public static final int abc_search_view=0x7f030016;
	public static final int abc_simple_decor=0x7f030017;

	/**
	 * The peach_ IDs span 0x7f030059 to 0x7f030071 but are declared out of numeric order. To match
	 * an ID seen in a log, such as #0x7f030062 in a Resources.NotFoundException message, search by
	 * value rather than reading down the list.
	 */
	public static final int peach_pay_select_view_layout = 0x7f030064;
	public static final int peach_notify_layout = 0x7f030063;
	public static final int peach_guide_instruction_activity_layout = 0x7f03005c;
	public static final int peach_jiuda_taohua_gridview_item = 0x7f03005e;
	public static final int peach_main_activity_layout = 0x7f030062;
	public static final int peach_guide_viewflower_item = 0x7f03005d;
	public static final int peach_dashi_jieshao_activity_layout = 0x7f03005b;
	public static final int peach_liuyue_taohua_item = 0x7f030061;
	public static final int peach_setting_activity_layout = 0x7f030067;
	public static final int peach_star_ratingbar_layout = 0x7f030068;
	public static final int peach_taohua_ge_fragment_layout = 0x7f030069;
	public static final int peach_taohua_shi_fragment_layout = 0x7f03006d;
	public static final int peach_taohua_yun_activity_layout = 0x7f03006e;
	public static final int peach_taohua_jieshao_activity_layout = 0x7f03006a;
	public static final int peach_taohua_kaiyun_activity_layout = 0x7f03006b;
	public static final int peach_taohua_ratingbar_layout = 0x7f03006c;
	public static final int peach_welcome_activity_layout = 0x7f030071;
	public static final int peach_cuiwang_taohua_activity_layout = 0x7f03005a;
	public static final int peach_commodity_listview_cuiwang_taohua_item = 0x7f030059;
	public static final int peach_liunian_taohua_activity_layout = 0x7f03005f;
	public static final int peach_user_yuncheng_view_layout = 0x7f03006f;
	public static final int peach_liuyue_taohua_activity_layout = 0x7f030060;
	public static final int peach_person_listview_manager_item = 0x7f030065;
	public static final int peach_person_manager_activity_layout = 0x7f030066;
	public static final int peach_users_listview_yuncheng_item = 0x7f030070;
	
	//fy layout
	public static final int fy_activity_dadefuyun = 0x7f03001e;
	public static final int fy_activity_fu = 0x7f03001f;
	public static final int fy_activity_intro = 0x7f030020;
	public static final int fy_activity_main = 0x7f030021;
	public static final int fy_activity_start = 0x7f030022;
	public static final int fy_activity_test = 0x7f030023;
	public static final int fy_layout_dadefuyun_items = 0x7f030024;
	public static final int fy_layout_fu_container = 0x7f030025;
	public static final int fy_layout_fu_dialog_cancelcount = 0x7f030026;
	public static final int fy_layout_fu_dialog_datepicker = 0x7f030027;
	public static final int fy_layout_fu_dialog_gongxiao = 0x7f030028;
	public static final int fy_layout_fu_dialog_paynotice = 0x7f030029;
	public static final int fy_layout_fu_dialog_qianming = 0x7f03002a;
	public static final int fy_layout_fu_dialog_tuijian = 0x7f03002b;
	public static final int fy_layout_fu_item = 0x7f03002c;
	public static final int fy_layout_fu_item_bottom = 0x7f03002d;
	public static final int fy_layout_fu_item_end = 0x7f03002e;
	public static final int fy_layout_fu_item_preoption = 0x7f03002f;
	public static final int fy_layout_fu_item_toplabel = 0x7f030030;
	public static final int fy_layout_intro_items = 0x7f030031;
	public static final int fy_layout_localpush_notify = 0x7f030032;
	public static final int fy_layout_lunar_date = 0x7f030033;
	public static final int fy_layout_main_dialog_about = 0x7f030034;
	public static final int fy_layout_main_dialog_laoshi = 0x7f030035;
	public static final int fy_layout_main_dialog_setting = 0x7f030036;
	public static final int fy_layout_test = 0x7f030037;
	public static final int fy_layout_top = 0x7f030038;
	
	
}
