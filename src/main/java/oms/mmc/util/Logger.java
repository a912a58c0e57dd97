package oms.mmc.util;

import android.util.Log;

/**
 * The app's log. Each call takes its message in parts (an optional tag first, a Throwable last);
 * debug, info and log lines are written only while debugEnabled is on, warnings and errors always.
 */
public final class Logger {

    private static final String TAG = "MMC";

    /** The one debug switch; off in the app. */
    public static boolean debugEnabled = false;

    private Logger() {
    }

    public static void d(Object... parts) {
        write(Log.DEBUG, parts);
    }

    public static void debug(Object... parts) {
        write(Log.DEBUG, parts);
    }

    public static void log(Object... parts) {
        write(Log.DEBUG, parts);
    }

    public static void info(Object... parts) {
        write(Log.INFO, parts);
    }

    public static void warn(Object... parts) {
        write(Log.WARN, parts);
    }

    public static void e(Object... parts) {
        write(Log.ERROR, parts);
    }

    public static void error(Object... parts) {
        write(Log.ERROR, parts);
    }

    public static void exception(Object... parts) {
        write(Log.ERROR, parts);
    }

    public static void fatal(Object... parts) {
        write(Log.ASSERT, parts);
    }

    private static void write(int priority, Object... parts) {
        // Priorities below WARN (debug and info) are dropped unless debugEnabled is on; ASSERT
        // from fatal is always written.
        if (priority < Log.WARN && !debugEnabled) {
            return;
        }
        Throwable error = null;
        StringBuilder msg = new StringBuilder();
        for (Object part : parts) {
            if (part instanceof Throwable) {
                // Only the last Throwable among the parts is kept; an earlier one is left out of
                // the line.
                error = (Throwable) part;
            } else {
                // Parts are joined by single blanks and null parts print as "null"; for example,
                // ("order", 5) gives "order 5".
                msg.append(msg.length() == 0 ? "" : " ").append(part);
            }
        }
        if (error != null) {
            msg.append('\n').append(Log.getStackTraceString(error));
        }
        Log.println(priority, TAG, msg.toString());
    }
}
