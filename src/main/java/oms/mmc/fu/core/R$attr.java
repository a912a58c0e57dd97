/*
 * Maps attribute names to identifiers under type byte 0x01, each value being 0x7f01 plus a 16-bit
 * entry index. These ids name attributes rather than values: a style or theme supplies the value
 * and a view reads it through this id, so the same id can resolve differently per theme.
 * Declaration order is unrelated to index order, and since each field is a compile-time constant,
 * reading classes keep their own copy of the number.
 */
package oms.mmc.fu.core;

public final class R$attr {
  public static final int transitionDrawable=0x7f010076;
  /**
   * gravity, font, src and key reuse common words but carry indices 0x73, 0x72, 0x74 and 0x75 in
   * package 0x7f, so they are distinct from platform attributes, which use package byte 0x01.
   */
  public static final int gravity=0x7f010073;
  /**
   * The flow* attributes occupy 0x6a through 0x71 and again 0x89 through 0x92, with titlePadding
   * at 0x88 between the runs, so they are not one contiguous block.
   */
  public static final int flowSelectedColor=0x7f01008a;
  public static final int dialogButtonStyle=0x7f010069;
  public static final int flowTextColor=0x7f01008d;
  public static final int transitionDrawableLength=0x7f010077;
  public static final int bottomItemButtonStyle=0x7f010086;
  public static final int baseBackground=0x7f01007a;
  public static final int topLayoutShadowStyle=0x7f01007c;
  public static final int font=0x7f010072;
  /**
   * The updateDialog* attributes are contiguous from 0x93 for updateDialogBackground to 0x9b, and
   * rowbackground at 0x9c is the highest index here.
   */
  public static final int updateDialogBackground=0x7f010093;
  public static final int updateDialogMarketTextViewStyle=0x7f01009b;
  public static final int refresh_mode=0x7f010062;
  public static final int topLeftButtonStyle=0x7f01007f;
  public static final int topRightLayoutStyle=0x7f01007e;
  /**
   * dadeTopViewStyle at 0x5a is the lowest attribute index present.
   */
  public static final int dadeTopViewStyle=0x7f01005a;
  public static final int updateDialogChooseMarketTextViewStyle=0x7f010095;
  public static final int titlePadding=0x7f010088;
  public static final int transitionTextColorUp=0x7f010078;
  public static final int dadeNames=0x7f01005b;
  public static final int updateDialogDividerColor=0x7f010096;
  public static final int bottomBarMoreLayoutStyle=0x7f010085;
  public static final int updateDialogConfirmButtonStyle=0x7f010097;
  public static final int flowSelectedBold=0x7f01008b;
  public static final int flowClipPadding=0x7f010089;
  public static final int flowFooterTriangleHeight=0x7f010091;
  public static final int key=0x7f010075;
  public static final int flowFadeOut=0x7f01006f;
  public static final int flowFooterLineHeight=0x7f01008f;
  public static final int dialogMessageTextStyle=0x7f010068;
  public static final int topItemPopupLayoutStyle=0x7f010083;
  public static final int headerBackground=0x7f010060;
  public static final int updateDialogTitleTextViewStyle=0x7f010094;
  public static final int flowFooterColor=0x7f010090;
  public static final int flowInactiveColor=0x7f01006b;
  public static final int flowInactiveType=0x7f010070;
  public static final int rowbackground=0x7f01009c;
  public static final int headerTextColor=0x7f010061;
  public static final int flowSelectedSize=0x7f01008c;
  public static final int flowActiveColor=0x7f01006a;
  public static final int topLeftLayoutStyle=0x7f01007d;
  public static final int transitionTextColorDown=0x7f010079;
  public static final int adapterViewBackground=0x7f01005f;
  public static final int topTittleLayoutStyle=0x7f010081;
  public static final int flowRadius=0x7f01006c;
  public static final int flowSpacing=0x7f01006d;
  public static final int flowTextSize=0x7f01008e;
  public static final int updateDialogCloseButtonStyle=0x7f010099;
  public static final int dialogTitleStyle=0x7f010067;
  public static final int src=0x7f010074;
  public static final int updateDialogContentTextViewStyle=0x7f01009a;
  public static final int updateDialogCancelButtonStyle=0x7f010098;
  public static final int topTittleStyle=0x7f010082;
  public static final int topRightButtonStyle=0x7f010080;
  public static final int bottomBarLayoutStyle=0x7f010084;
  public static final int bottomItemMoreButtonStyle=0x7f010087;
  public static final int flowActiveType=0x7f010071;
  public static final int flowCentered=0x7f01006e;
  public static final int flowCustomTypeface=0x7f010092;
  public static final int topLayoutStyle=0x7f01007b;
}
