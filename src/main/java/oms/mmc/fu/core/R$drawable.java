/*
 * Holds the integer IDs of the drawable resources that the app loads through Android's resource
 * system. Callers pass these constants to APIs such as setImageResource or Resources.getDrawable
 * instead of naming image files. Each value has to match its entry in the packaged resource table,
 * so a number here only has meaning together with the built resources. The class keeps no state
 * and has no behaviour beyond these constants.
 */
package oms.mmc.fu.core;

/**
 * Every field is a static final int set from a literal, so Java treats each one as a compile-time
 * constant and copies its value into any class that reads it. If a value changes here, classes
 * compiled against the old value keep the old number until they are recompiled.
 */
public final class R$drawable {
	/**
	 * Constants are listed in name order, not value order, and all share the high part 0x7f02. No
	 * two constants in this class share a value, so each can serve as a distinct key, for example
	 * as a case label in a switch.
	 */
	public static final int fy_btn_default = 0x7f020070;
	public static final int fy_count_radio_checked = 0x7f020071;
	public static final int fy_count_radio_unchecked = 0x7f020072;
	public static final int fy_dade_background = 0x7f020073;
	public static final int fy_dade_box_bottom = 0x7f020074;
	public static final int fy_dade_box_status_init = 0x7f020075;
	public static final int fy_dade_box_status_jia = 0x7f020076;
	public static final int fy_dade_box_status_kai = 0x7f020077;
	public static final int fy_dade_box_status_qing = 0x7f020078;
	public static final int fy_dade_mian = 0x7f020079;
	public static final int fy_dade_new = 0x7f02007a;
	public static final int fy_dade_qing = 0x7f02007b;
	public static final int fy_dade_title = 0x7f02007c;
	public static final int fy_dade_top_background = 0x7f02007d;
	public static final int fy_dade_top_board = 0x7f02007e;
	public static final int fy_dade_top_point = 0x7f02007f;
	public static final int fy_dialog_picker_bck_1 = 0x7f020080;
	public static final int fy_dialog_picker_bck_2 = 0x7f020081;
	public static final int fy_dialog_picker_btn_choice = 0x7f020082;
	public static final int fy_dialog_picker_btn_confirm = 0x7f020083;
	public static final int fy_dot = 0x7f020084;
	public static final int fy_head_notie = 0x7f020085;
	public static final int fy_ic_launcher = 0x7f020086;
	public static final int fy_icon_bazi = 0x7f020087;
	public static final int fy_icon_hehun = 0x7f020088;
	public static final int fy_icon_ziwei = 0x7f020089;
	/**
	 * fy_intro_1 to fy_intro_5 run consecutively from 0x7f02008a to 0x7f02008e, so fy_intro_1 + (n
	 * - 1) happens to equal fy_intro_n here. This holds only because none of these names has a
	 * two-digit number.
	 */
	public static final int fy_intro_1 = 0x7f02008a;
	public static final int fy_intro_2 = 0x7f02008b;
	public static final int fy_intro_3 = 0x7f02008c;
	public static final int fy_intro_4 = 0x7f02008d;
	public static final int fy_intro_5 = 0x7f02008e;
	public static final int fy_intro_white = 0x7f02008f;
	public static final int fy_intro_yellow = 0x7f020090;
	public static final int fy_lingfu_bck_jia = 0x7f020091;
	public static final int fy_lingfu_box = 0x7f020092;
	public static final int fy_lingfu_btn_cancel = 0x7f020093;
	public static final int fy_lingfu_btn_pay = 0x7f020094;
	public static final int fy_lingfu_cancel = 0x7f020095;
	public static final int fy_lingfu_cover = 0x7f020096;
	public static final int fy_lingfu_default = 0x7f020097;
	public static final int fy_lingfu_dialog_bck = 0x7f020098;
	public static final int fy_lingfu_divider = 0x7f020099;
	public static final int fy_lingfu_edge = 0x7f02009a;
	public static final int fy_lingfu_flewin_1 = 0x7f02009b;
	public static final int fy_lingfu_flewin_2 = 0x7f02009c;
	public static final int fy_lingfu_flewin_3 = 0x7f02009d;
	public static final int fy_lingfu_gongxiao = 0x7f02009e;
	public static final int fy_lingfu_highlight = 0x7f02009f;
	public static final int fy_lingfu_input_back = 0x7f0200a0;
	public static final int fy_lingfu_jia = 0x7f0200a1;
	public static final int fy_lingfu_kai = 0x7f0200a2;
	public static final int fy_lingfu_light = 0x7f0200a3;
	public static final int fy_lingfu_light_open = 0x7f0200a4;
	public static final int fy_lingfu_light_wai = 0x7f0200a5;
	public static final int fy_lingfu_lock = 0x7f0200a6;
	public static final int fy_lingfu_qianming = 0x7f0200a7;
	public static final int fy_lingfu_qing = 0x7f0200a8;
	public static final int fy_lingfu_setwallper = 0x7f0200a9;
	public static final int fy_lingfu_spell_jia = 0x7f0200aa;
	public static final int fy_lingfu_spell_kai = 0x7f0200ab;
	public static final int fy_lingfu_tuijian = 0x7f0200ac;
	public static final int fy_logo_360 = 0x7f0200ad;
	public static final int fy_main_background = 0x7f0200ae;
	public static final int fy_main_board = 0x7f0200af;
	public static final int fy_main_choice1 = 0x7f0200b0;
	public static final int fy_main_choice2 = 0x7f0200b1;
	public static final int fy_main_circle_1 = 0x7f0200b2;
	/**
	 * Names sort as text, so fy_main_circle_10 (0x7f0200b3) sits between fy_main_circle_1
	 * (0x7f0200b2) and fy_main_circle_2 (0x7f0200b4). Code that steps through the circles must
	 * refer to each constant by name, because fy_main_circle_1 + 1 yields circle 10, not circle 2.
	 */
	public static final int fy_main_circle_10 = 0x7f0200b3;
	public static final int fy_main_circle_2 = 0x7f0200b4;
	public static final int fy_main_circle_3 = 0x7f0200b5;
	public static final int fy_main_circle_4 = 0x7f0200b6;
	public static final int fy_main_circle_5 = 0x7f0200b7;
	public static final int fy_main_circle_6 = 0x7f0200b8;
	public static final int fy_main_circle_7 = 0x7f0200b9;
	public static final int fy_main_circle_8 = 0x7f0200ba;
	public static final int fy_main_circle_9 = 0x7f0200bb;
	public static final int fy_main_push_close = 0x7f0200bc;
	public static final int fy_main_push_open = 0x7f0200bd;
	public static final int fy_main_top_dashi = 0x7f0200be;
	public static final int fy_main_top_qinsuan = 0x7f0200bf;
	public static final int fy_main_top_setting = 0x7f0200c0;
	public static final int fy_play = 0x7f0200c1;
	public static final int fy_selector_cancel_button = 0x7f0200c2;
	public static final int fy_selector_item_end = 0x7f0200c3;
	public static final int fy_selector_main_push = 0x7f0200c4;
	public static final int fy_selector_top_back = 0x7f0200c5;
	public static final int fy_selector_top_menu = 0x7f0200c6;
	public static final int fy_selector_top_recover = 0x7f0200c7;
	public static final int fy_setting_about = 0x7f0200c8;
	public static final int fy_shape_transparent = 0x7f0200c9;
	public static final int fy_start_background = 0x7f0200ca;
	public static final int fy_top_back_normal = 0x7f0200cb;
	public static final int fy_top_back_pressed = 0x7f0200cc;
	public static final int fy_top_backgroudn = 0x7f0200cd;
	public static final int fy_top_menu_normal = 0x7f0200ce;
	public static final int fy_top_menu_pressed = 0x7f0200cf;
	public static final int fy_top_recover_normal = 0x7f0200d0;
	public static final int fy_top_recover_pressed = 0x7f0200d1;
	public static final int fy_top_recover_unclickable = 0x7f0200d2;
	/**
	 * The numbering skips here, jumping from 0x7f0200d2 to 0x7f0200e2 and then to 0x7f0200e4. The
	 * IDs therefore do not form a dense range, and subtracting fy_btn_default from them leaves
	 * unused slots rather than a compact array index.
	 */
	public static final int ic_launcher = 0x7f0200e2;
	/**
	 * The oms_mmc_ entries other than oms_mmc_transparent fill 0x7f0200e4 to 0x7f0200f8 with no
	 * gaps, which gives twenty-one values for twenty-one names.
	 */
	public static final int oms_mmc_close_img = 0x7f0200e4;
	public static final int oms_mmc_layoug_bg = 0x7f0200e5;
	public static final int oms_mmc_layout_bg2 = 0x7f0200e6;
	public static final int oms_mmc_lingji_btn_cancel = 0x7f0200e7;
	public static final int oms_mmc_lingji_button_hua = 0x7f0200e8;
	public static final int oms_mmc_lingji_button_hua_nor = 0x7f0200e9;
	public static final int oms_mmc_lingji_button_hua_sel = 0x7f0200ea;
	public static final int oms_mmc_lingji_checkbox = 0x7f0200eb;
	public static final int oms_mmc_lingji_checkbox_nor = 0x7f0200ec;
	public static final int oms_mmc_lingji_checkbox_sel = 0x7f0200ed;
	public static final int oms_mmc_money_icon = 0x7f0200ee;
	public static final int oms_mmc_pay_bg = 0x7f0200ef;
	public static final int oms_mmc_pay_lock = 0x7f0200f0;
	public static final int oms_mmc_pay_unlock = 0x7f0200f1;
	public static final int oms_mmc_progressbar_bg = 0x7f0200f2;
	public static final int oms_mmc_pull_refresh_down = 0x7f0200f3;
	public static final int oms_mmc_pull_refresh_up = 0x7f0200f4;
	public static final int oms_mmc_push_icon = 0x7f0200f5;
	public static final int oms_mmc_push_web_progressbar_bg = 0x7f0200f6;
	/**
	 * At 0x7f020174, oms_mmc_transparent is higher than every umeng_ entry listed after it. The
	 * largest ID in the class is therefore this one, not the last one listed, and the listed order
	 * does not follow numeric order.
	 */
	public static final int oms_mmc_transparent = 0x7f020174;
	public static final int oms_mmc_wheel_bg = 0x7f0200f7;
	public static final int oms_mmc_wheel_val = 0x7f0200f8;
	/**
	 * The umeng_ entries occupy the consecutive block 0x7f02015a to 0x7f020171, which is
	 * twenty-four values for the twenty-four names from here to the end of the class.
	 */
	public static final int umeng_common_gradient_green = 0x7f02015a;
	public static final int umeng_common_gradient_orange = 0x7f02015b;
	public static final int umeng_common_gradient_red = 0x7f02015c;
	public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f02015d;
	public static final int umeng_update_btn_check_off_holo_light = 0x7f02015e;
	public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f02015f;
	public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f020160;
	public static final int umeng_update_btn_check_on_holo_light = 0x7f020161;
	public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f020162;
	public static final int umeng_update_button_cancel_bg_focused = 0x7f020163;
	public static final int umeng_update_button_cancel_bg_normal = 0x7f020164;
	public static final int umeng_update_button_cancel_bg_selector = 0x7f020165;
	public static final int umeng_update_button_cancel_bg_tap = 0x7f020166;
	public static final int umeng_update_button_check_selector = 0x7f020167;
	public static final int umeng_update_button_close_bg_selector = 0x7f020168;
	public static final int umeng_update_button_ok_bg_focused = 0x7f020169;
	public static final int umeng_update_button_ok_bg_normal = 0x7f02016a;
	public static final int umeng_update_button_ok_bg_selector = 0x7f02016b;
	public static final int umeng_update_button_ok_bg_tap = 0x7f02016c;
	public static final int umeng_update_close_bg_normal = 0x7f02016d;
	public static final int umeng_update_close_bg_tap = 0x7f02016e;
	public static final int umeng_update_dialog_bg = 0x7f02016f;
	public static final int umeng_update_title_bg = 0x7f020170;
	public static final int umeng_update_wifi_disable = 0x7f020171;
}
