/*
 * Maps color names to identifiers under type byte 0x09, each 0x7f09 plus a 16-bit entry index. The
 * number names a color resource rather than holding an ARGB value, so it must be resolved to a
 * color before drawing; used directly as a color int it would be read as the id itself.
 */
package oms.mmc.fu.core;

public final class R$color {
  /**
   * The oms_mmc_* colors span indices 0x07 to 0x1e and the fy_* colors 0x03 to 0x06, with
   * oms_mmc_pay_item_text standing apart at 0x32.
   */
  public static final int oms_mmc_guide_background_color=0x7f09000f;
  public static final int oms_mmc_ltgray=0x7f090014;
  public static final int fy_dade_qing=0x7f090004;
  public static final int oms_mmc_qianlan=0x7f090018;
  /**
   * oms_mmc_transparent at 0x1b and oms_mmc_transparent_background at 0x1c are distinct ids even
   * though their names overlap.
   */
  public static final int oms_mmc_transparent_background=0x7f09001c;
  public static final int oms_mmc_white=0x7f09001d;
  public static final int oms_mmc_red=0x7f090019;
  public static final int oms_mmc_white_board_bg=0x7f09001e;
  public static final int fy_dade_box=0x7f090003;
  public static final int oms_mmc_gray=0x7f09000d;
  public static final int oms_mmc_light_blue_color=0x7f090011;
  public static final int fy_dade_top=0x7f090005;
  public static final int oms_mmc_pay_item_text=0x7f090032;
  public static final int oms_mmc_search_hint=0x7f09001a;
  public static final int oms_mmc_orange_light=0x7f090017;
  public static final int oms_mmc_transparent=0x7f09001b;
  public static final int oms_mmc_green=0x7f09000e;
  public static final int fy_lingfu_tuijian=0x7f090006;
  public static final int oms_mmc_orange=0x7f090016;
  public static final int oms_mmc_dark_green=0x7f09000c;
  public static final int oms_mmc_black=0x7f090008;
  public static final int oms_mmc_black_75_transparent=0x7f090009;
  public static final int oms_mmc_list_divide_color=0x7f090013;
  public static final int oms_mmc_alpha_gray=0x7f090007;
  public static final int oms_mmc_multidialog_title=0x7f090015;
  public static final int oms_mmc_dark_gray=0x7f09000b;
  public static final int oms_mmc_huise=0x7f090010;
  public static final int oms_mmc_blue=0x7f09000a;
  public static final int oms_mmc_link_color=0x7f090012;
}
