/*
 * Holds integer identifiers for animation resources, each packed as 0xPPTTEEEE: package byte 0x7f,
 * type byte 0x04, then a 16-bit entry index, so slide_left_in at 0x7f040017 is entry 23.
 */
package oms.mmc.fu.core;

public final class R$anim {
  public static final int slide_left_in=0x7f040017;
  public static final int slide_left_out=0x7f040018;
  public static final int fy_lingfu_light=0x7f040011;
  public static final int slide_right_in=0x7f040019;
  public static final int slide_right_out=0x7f04001a;
  /**
   * The direct_* entries fill indices 0x0a to 0x0d and share no value with the slide_* entries at
   * 0x17 to 0x1a.
   */
  public static final int direct_left_out=0x7f04000b;
  public static final int fy_dade_bottom_in=0x7f04000f;
  public static final int fy_dade_bottom_out=0x7f040010;
  public static final int direct_left_in=0x7f04000a;
  public static final int fy_main_text=0x7f040013;
  public static final int oms_mmc_popup_in=0x7f040014;
  public static final int direct_right_out=0x7f04000d;
  public static final int fy_dade_bai=0x7f04000e;
  public static final int fy_main_circle=0x7f040012;
  public static final int oms_mmc_popup_out=0x7f040015;
  public static final int direct_right_in=0x7f04000c;
}
