/*
 * Turns user actions in the charm flow into Umeng analytics events. Each of the other public
 * methods picks an event key and value, sometimes built from a charm name, a pay type or a survey
 * dialog round, and passes them to logEvent. logEvent is the single sink: it converts the key to
 * text, sends it with MobclickAgent.onEvent and echoes it to the log. No state is kept, so the
 * methods can be called in any order.
 */
package oms.mmc.fu.core.helper;

import android.content.Context;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.order.PaymentParams;

/**
 * Umeng 统计事件使用
 *
 *
 */
public class FuEventTracker {


    /**
     * Converts an event key to text. A Class becomes its simple name, so MainActivity.class gives
     * MainActivity. Anything else goes through String.valueOf, so a null key becomes the text
     * null.
     */
    private static String toString(Object b) {
        String s = String.valueOf(b);
        if (b instanceof Class) {
            s = ((Class) b).getSimpleName();
        }
        return s;
    }

    /**
     * Names the survey dialog round: 1 gives 一, and every other value, including 0 or 3, gives 二.
     */
    private static String toString(int i) {
        return (i == 1 ? "一" : "二");
    }

    /**
     * Maps a pay type to its Chinese label; a case outside the four listed keeps the initial 无效
     * label.
     */
    private static String toString(PaymentParams.PayType pt) {
        String res = "无效";
        switch (pt) {
            case QING:
                res = "请符";
                break;
            case JIACHI:
                res = "加持";
                break;
            case KAIGUANG:
                res = "开光";
                break;
            case INVALID:
                res = "无效";
                break;
        }
        return res;
    }

    /**
     * 埋点：请符
     */
    public static void logQingfu(Context context, String fuName) {
        logEvent(context, "请符", fuName);
    }

    /**
     * 埋点：限免请符
     */
    public static void logLimitedQingfu(Context context, LingFu lingFu) {
        // lingFu must not be null, since its fuName field is read directly.
        logEvent(context, "限免请符", lingFu.fuName);
    }

    /**
     * 埋点：以符名为事件，值为再请一符
     */
    public static void trackGuideSuccess(Context context, String fuName) {
        // Key and value are swapped relative to trackGuideShown: here the charm name is the event
        // key.
        logEvent(context, fuName, "再请一符");
    }

    /**
     * 埋点：再请一符
     */
    public static void trackGuideShown(Context context, String fuName) {
        logEvent(context, "再请一符", fuName);
    }


    /**
     * 埋点：从"请"进入尚未请过的符
     */
    public static void trackGuideFail(Context context, String fuName) {
        logEvent(context, "首次请符", fuName);
    }

    /**
     * 埋点：以符名为事件，值为支付类型
     */
    public static void logWithPayType(Context context, String fuName, PaymentParams.PayType payType) {
        // The charm name is the event key and the pay label is the value, so KAIGUANG logs the
        // charm name with the value 开光.
        logEvent(context, fuName, toString(payType));
    }

    /**
     * 在线测算
     */
    public static void trackTuijianLink(Context context) {
        // Key and value are the same text, as in logQinsuan and logFillInfo.
        logEvent(context, "在线测算", "在线测算");
    }

    /**
     * 亲算
     */
    public static void logQinsuan(Context context) {
        logEvent(context, "亲算", "亲算");
    }

    /**
     * 调查弹框-点击没有手机支付软件按键
     */
    public static void logNoPhonePay(Context context, int oneOrTwo) {
        // With oneOrTwo 2 the key is 二没有手机支付软件 and the value reads 第二次弹出调查弹框时用户点击没有手机支付软件按键; the
        // four survey methods below build their key and value the same way.
        logEvent(context, toString(oneOrTwo) + "没有手机支付软件", "第" + toString(oneOrTwo) + "次弹出调查弹框时用户点击没有手机支付软件按键");
    }

    /**
     * 调查弹框-点击其他按键
     */
    public static void logOtherClick(Context context, int oneOrTwo) {
        logEvent(context, toString(oneOrTwo) + "其他", "第" + toString(oneOrTwo) + "次弹出调查弹框时用户点击其他按键");
    }

    /**
     * 调查弹框-点击价格原因按键
     */
    public static void logPriceReason(Context context, int oneOrTwo) {
        logEvent(context, toString(oneOrTwo) + "价格原因", "第" + toString(oneOrTwo) + "次弹出调查弹框时用户点击价格原因按键");
    }

    /**
     * 调查弹框-点击误操作按键
     */
    public static void logMisoperation(Context context, int oneOrTwo) {
        logEvent(context, toString(oneOrTwo) + "误操作", "第" + toString(oneOrTwo) + "次弹出调查弹框时用户点击误操作按键");
    }

    /**
     * 调查弹框-点击关闭按键
     */
    public static void logDialogClose(Context context, int oneOrTwo) {
        logEvent(context, toString(oneOrTwo) + "关闭", "第" + toString(oneOrTwo) + "次弹出调查弹框时用户点击关闭按键");
    }


    /**
     * 埋点：加持
     * <p/>
     * value：符名
     */
    public static void logJiachi(Context context, String fuName) {
        logEvent(context, "加持", fuName);
    }

    /**
     * 埋点：开光
     * <p/>
     * value：符名
     */
    public static void logKaiguang(Context context, String fuName) {
        logEvent(context, "开光", fuName);
    }

    /**
     * 购买后开光提醒被点击
     * <p/>
     * key：购买后开光提醒
     * value：购买15日后开光提醒
     */
    public static void logKaiguangAfterPurchase(Context context) {
        logEvent(context, "购买后开光提醒", "购买15日后开光提醒");
    }

    /**
     * 购买后加持提醒被点击
     * key：购买后加持提醒
     * value：购买30日后加持提醒
     */
    public static void logJiachiAfterPurchase(Context context) {
        logEvent(context, "购买后加持提醒", "购买30日后加持提醒");
    }

    /**
     * 点击同类符咒推荐
     * <p/>
     * key：同类符咒推荐
     * value：同类符咒推荐
     */
    public static void trackTuijianShow(Context context) {
        logEvent(context, "同类符咒推荐", "同类符咒推荐");
    }

    /**
     * 精品推荐中点击八字精批的次数
     */
    public static void logBaziJingPi(Context context) {
        logEvent(context, "八字精批", "精品推荐中点击八字精批次数");
    }

    /**
     * 精品推荐中点击紫微斗数的次数
     */
    public static void logZiweiDoushu(Context context) {
        logEvent(context, "紫微斗数", "精品推荐中点击紫微斗数次数");
    }

    /**
     * 精品推荐中点击八字合婚的次数
     */
    public static void logBaziHeHun(Context context) {
        logEvent(context, "八字合婚", "精品推荐中点击八字合婚次数");
    }

    /**
     * 上午9-11点本地提醒点击的次数
     * <p/>
     * key=本地提醒_上午
     * value：上午9-11点本地提醒点击次数
     */
    public static void logMorningReminder(Context context) {
        logEvent(context, "本地提醒_上午", "上午9-11点本地提醒点击次数");
    }

    /**
     * 晚上8-11点本地提醒点击的次数
     * <p/>
     * key=本地提醒_下午
     * value：晚上8-11点本地提醒点击次数
     */
    public static void logEveningReminder(Context context) {
        logEvent(context, "本地提醒_下午", "晚上8-11点本地提醒点击次数");
    }


    /**
     * 上报统计事件并输出日志
     * <p/>
     * key：事件名，Class 取其简单类名
     * value：事件值
     */
    public static void logEvent(Context context, Object key, String value) {
        // Both the report and the log line convert the key through toString, so a Class key is
        // reported under its simple name rather than its full name.
        com.umeng.analytics.MobclickAgent.onEvent(context, toString(key), value);
        // Logged at error level with an [events] prefix, so every tracked event shows in the log
        // next to its report.
        Logger.e("[events] " + toString(key) + " : " + value);
    }

    // 填写资料
    public static void logFillInfo(Context context) {
        logEvent(context, "填写资料", "填写资料");
    }


}
