package oms.mmc.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Text tests, and the device's identity as the pay and order servers know it.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        // Text made only of whitespace does not count as empty.
        return text == null || text.length() == 0;
    }

    /** True on Android 3.0 (Honeycomb) and later. */
    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /** The device id (Settings.Secure.ANDROID_ID): the user's key on the order server. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The device's serial number, sent with every order and asked for again when orders are
     * restored; where the system does not tell it, the device id stands for it.
     */
    public static String getDeviceSn(Context context) {
        String sn = Build.SERIAL;
        // Build.UNKNOWN is what the system reports when it does not know the serial; that case and
        // an empty serial both fall back to the device id.
        if (isEmpty(sn) || Build.UNKNOWN.equals(sn)) {
            return getDeviceId(context);
        }
        return sn;
    }
}
