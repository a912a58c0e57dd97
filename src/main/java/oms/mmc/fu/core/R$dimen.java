/*
 * Maps dimension names to identifiers under type byte 0x0b, each 0x7f0b plus a 16-bit entry index,
 * such as 0x1a for oms_mmc_ad_heigh; the int names a dimension resource, and the size it resolves
 * to can vary with device configuration.
 */
package oms.mmc.fu.core;

public final class R$dimen {
  /**
   * A name such as oms_mmc_dp35 states nothing the code enforces; the actual size comes from the
   * resource the id points to.
   */
  public static final int oms_mmc_dp35=0x7f0b0020;
  public static final int fy_wallpager_font_size=0x7f0b0017;
  public static final int oms_mmc_multi_pay_dialog_margin_left=0x7f0b0028;
  public static final int oms_mmc_xlarge=0x7f0b002b;
  public static final int oms_mmc_multi_pay_dialog_margin_top=0x7f0b0029;
  public static final int oms_mmc_media=0x7f0b0027;
  public static final int oms_mmc_small=0x7f0b002a;
  public static final int oms_mmc_lunar_date_font_size=0x7f0b0026;
  public static final int oms_mmc_xxlarge=0x7f0b002c;
  public static final int oms_mmc_dp45=0x7f0b0022;
  public static final int oms_mmc_dp20=0x7f0b001d;
  public static final int oms_mmc_large=0x7f0b0025;
  public static final int oms_mmc_dp50=0x7f0b0023;
  public static final int oms_mmc_ad_heigh=0x7f0b001a;
  public static final int oms_mmc_dp1=0x7f0b001c;
  public static final int oms_mmc_dp25=0x7f0b001e;
  public static final int oms_mmc_index_text_size=0x7f0b0024;
  public static final int oms_mmc_dp30=0x7f0b001f;
  public static final int oms_mmc_dp40=0x7f0b0021;
  public static final int oms_mmc_dp0=0x7f0b001b;
}
