/*
 * Reads the saved limited-free flags int from the default shared preferences, returning 0 when
 * none is stored.
 */
package oms.mmc.fu.core.helper;

import android.content.Context;
import android.preference.PreferenceManager;

public class XianmianSettings {
    /**
     * 读取本地保存的限免标记
     */
    public static int getXianmianFlags(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("key_xianmian_flags", 0);
    }
}
