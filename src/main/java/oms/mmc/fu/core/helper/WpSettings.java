/*
 * Persists a charm state, an int flags value and a pid, in the private wp_setting preferences;
 * commit writes it synchronously before returning.
 */
package oms.mmc.fu.core.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * wp_setting 数据保存类
 */
public class WpSettings {
    private static SharedPreferences getSettings(Context context) {
        return context.getSharedPreferences("wp_setting", Context.MODE_PRIVATE);
    }

    public static void saveFuState(Context context, int flags, String pid) {
        getSettings(context).edit().putInt("wp_f_flag", flags).putString("wp_f_pid", pid).commit();
    }
}
