package oms.mmc.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import oms.mmc.util.Logger;

/**
 * The distribution channel, which the manifest declares as the application's
 * {@code <meta-data android:name="UMENG_CHANNEL" android:value="..."/>}.
 */
public final class ChannelUtil {

    /**
     * Must match the meta-data name in the manifest exactly.
     */
    public static final String META_CHANNEL = "UMENG_CHANNEL";

    private ChannelUtil() {
    }

    /** The channel, or null when the manifest declares none. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data at all.
            if (info.metaData != null) {
                // get rather than getString. A purely numeric value such as "1001" is parsed as an
                // Integer, which getString would miss; toString still yields "1001".
                Object channel = info.metaData.get(META_CHANNEL);
                if (channel != null) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Logged only; the method then returns null.
            Logger.warn(e.getMessage(), e);
        }
        return null;
    }
}
