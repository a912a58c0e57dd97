/*
 * Starts the app's screens from a Context. Every public method ends in building an explicit Intent
 * through buildIntent, adding int extras and starting the target activity. The choice screen reads
 * its type from ext_data and an extra value from ext_data_1. The LingFu screen also gets
 * ext_data_2 and ext_flag and is always started for a result. The shorter methods only fill in
 * default arguments for the longer ones.
 */
package oms.mmc.fu.core.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import oms.mmc.fu.core.CoreCallback;
import oms.mmc.fu.core.ui.FyChoiceActivity;
import oms.mmc.fu.core.ui.FyLingFuActivity;
import oms.mmc.fu.core.ui.IntroActivity;
import oms.mmc.fu.core.ui.MainActivity;

/**
 * 界面之间的转换器 <br/>
 *
 * @see CoreCallback
 */
public class FuNavigator implements CoreCallback {

    private static Intent buildIntent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }

    /**
     * 转跳到主页面
     */
    public static void startMainActivity(Context context) {
        Intent intent = buildIntent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public static void startChoiceActivity(Context context, int type) {
        // -1 goes into ext_data_1 when the caller gives no extra data.
        startChoiceActivityWithData(context, type, -1);
    }

    /**
     * 转跳到起符页面
     */
    public static void startChoiceActivityWithData(Context context, int type, int data) {
        Intent intent = buildIntent(context, FyChoiceActivity.class);
        intent.putExtra("ext_data", type);
        intent.putExtra("ext_data_1", data);
        context.startActivity(intent);
    }

    /**
     * 转跳到降符页面，context 须为 Activity
     */
    public static void startLingFuActivityForResult(Context context, int type, int index, int data, int flag) {
        // context must be an Activity, because it is cast to one to call startActivityForResult;
        // the result comes back to that activity with request code 50.
        Intent intent = buildIntent(context, FyLingFuActivity.class);
        intent.putExtra("ext_data", type);//类型
        intent.putExtra("ext_data_1", index);//位置
        intent.putExtra("ext_data_2", data);
        intent.putExtra("ext_flag", flag);
        ((Activity)context).startActivityForResult(intent, 50);
    }

    /**
     * 转跳到介绍页面
     */
    public static void startIntroActivity(Context context) {
        Intent intent = buildIntent(context, IntroActivity.class);
        context.startActivity(intent);
    }

    /**
     * 转跳到降符页面
     */
    public static void startLingFuActivity(Context context, int type, int index) {
        // Passes 0 for both ext_data_2 and ext_flag; startLingFuForFlag differs only in passing
        // flag 1.
        startLingFuActivityForResult(context, type, index, 0, 0);
    }

    public static void startChoiceDefault(Context context) {
        startChoiceActivity(context, 1);
    }

    public static void startLingFuForFlag(Context context, int type, int index) {
        startLingFuActivityForResult(context, type, index, 0, 1);
    }

}
