/*
 * Maps array resource names to integer identifiers under type byte 0x07, so every value here
 * starts 0x7f07 and differs only in its low 16-bit entry index. Fields are declared out of index
 * order; a lookup goes by name, so their order here carries no meaning. Because each field is a
 * static final int constant, Java copies the number into every class that reads it, and a changed
 * value reaches those classes only once they are rebuilt.
 */
package oms.mmc.fu.core;

/**
 * Final with only the implicit constructor, so it cannot be subclassed and serves purely as a
 * holder for the constants.
 */
public final class R$array {
  /**
   * The oms_mmc_* arrays fill indices 0x2a through 0x3a with no gaps, 17 entries in name order.
   */
  public static final int oms_mmc_lunar_month=0x7f070031;
  public static final int fuyun_tianshifu=0x7f070002;
  public static final int fy_lingfu_wenchangguanyun_desc_items=0x7f070027;
  public static final int fy_dade_lingfu_pinganhushen_names_local=0x7f07000c;
  public static final int fy_lingfu_hushen_gongxiao=0x7f07001c;
  public static final int fy_push_daojiao=0x7f070029;
  public static final int fy_lingfu_songzitianding_gongxiao=0x7f070022;
  /**
   * pref_sync_frequency_titles and pref_sync_frequency_values sit at adjacent indices 0x5a and
   * 0x5b, as do pref_example_list_titles and pref_example_list_values at 0x58 and 0x59.
   */
  public static final int pref_sync_frequency_values=0x7f07005b;
  /**
   * Each fy_dade_lingfu_*_names field has a *_names_local twin one index higher, for example
   * anjiazhenzhai at 0x03 and 0x04 and pinganhushen at 0x0b and 0x0c.
   */
  public static final int fy_dade_lingfu_anjiazhenzhai_names=0x7f070003;
  /**
   * fy_lingfu_data_items at 0x1a lies between the bihuozhensha and hushen groups; each fy_lingfu_*
   * group pairs a *_desc_items array with a *_gongxiao array at consecutive indices, for example
   * 0x18 and 0x19.
   */
  public static final int fy_lingfu_data_items=0x7f07001a;
  public static final int fy_dade_lingfu_taohuayinyuan_names_local=0x7f070012;
  public static final int fy_dade_lingfu_wenchangguanyun_names=0x7f070014;
  public static final int fy_dade_lingfu_wenchangguanyun_names_local=0x7f070015;
  public static final int fy_lingfu_taohuayinyuan_desc_items=0x7f070025;
  public static final int oms_mmc_date_type=0x7f07002c;
  public static final int fy_lingfu_pinganhushen_desc_items=0x7f07001f;
  public static final int oms_mmc_time=0x7f070038;
  public static final int fy_dade_lingfu_types=0x7f070013;
  public static final int oms_mmc_time2=0x7f070039;
  public static final int oms_mmc_jieqi=0x7f07002e;
  public static final int oms_mmc_rigan_wuxing=0x7f070034;
  public static final int fy_lingfu_taohuayinyuan_gongxiao=0x7f070026;
  public static final int fy_lingfu_anjiazhenzhai_desc_items=0x7f070016;
  public static final int fy_lingfu_bihuozhensha_desc_items=0x7f070018;
  public static final int fy_dade_lingfu_hushen_names_local=0x7f070008;
  public static final int fy_lingfu_taisui_desc_items=0x7f070023;
  public static final int oms_mmc_nayin_wuxing=0x7f070033;
  public static final int oms_mmc_lunar_day=0x7f070030;
  public static final int fy_lingfu_anjiazhenzhai_gongxiao=0x7f070017;
  public static final int oms_mmc_shishen=0x7f070036;
  public static final int fuyun_hushenfu=0x7f070001;
  public static final int pref_sync_frequency_titles=0x7f07005a;
  public static final int fy_dade_lingfu_taisui_names=0x7f07000f;
  public static final int fy_dade_lingfu_anjiazhenzhai_names_local=0x7f070004;
  public static final int oms_mmc_calendar_month=0x7f07002b;
  public static final int fy_dade_lingfu_jinqiancaiyun_names_local=0x7f07000a;
  public static final int oms_mmc_nannu=0x7f070032;
  public static final int fy_lingfu_jinqiancaiyun_desc_items=0x7f07001d;
  public static final int pref_example_list_titles=0x7f070058;
  public static final int oms_mmc_tian_gan=0x7f070037;
  public static final int fy_lingfu_hushen_desc_items=0x7f07001b;
  public static final int fy_lingfu_taisui_gongxiao=0x7f070024;
  public static final int fy_lingfu_wenchangguanyun_gongxiao=0x7f070028;
  public static final int pref_example_list_values=0x7f070059;
  public static final int fy_lingfu_pinganhushen_gongxiao=0x7f070020;
  public static final int fy_lingfu_jinqiancaiyun_gongxiao=0x7f07001e;
  public static final int oms_mmc_animals=0x7f07002a;
  public static final int oms_mmc_leap_month=0x7f07002f;
  public static final int fy_dade_lingfu_bihuozhensha_names_local=0x7f070006;
  public static final int fy_lingfu_songzitianding_desc_items=0x7f070021;
  public static final int fy_dade_lingfu_songzitianding_names=0x7f07000d;
  public static final int fy_dade_lingfu_taohuayinyuan_names=0x7f070011;
  public static final int fy_dade_lingfu_songzitianding_names_local=0x7f07000e;
  public static final int fy_lingfu_bihuozhensha_gongxiao=0x7f070019;
  public static final int oms_mmc_yinyang=0x7f07003a;
  public static final int fy_dade_lingfu_pinganhushen_names=0x7f07000b;
  public static final int oms_mmc_di_zhi=0x7f07002d;
  public static final int fy_dade_lingfu_bihuozhensha_names=0x7f070005;
  public static final int fy_dade_lingfu_hushen_names=0x7f070007;
  public static final int fy_dade_lingfu_jinqiancaiyun_names=0x7f070009;
  public static final int fy_dade_lingfu_taisui_names_local=0x7f070010;
  public static final int oms_mmc_rizhi_wuxing=0x7f070035;
}
