package oms.mmc.push;

import android.content.Context;

import oms.mmc.util.Logger;

/**
 * Stand-in for the maker's server push service (registering the device with the push server and
 * receiving its messages), which can't be had here: it only logs, registers nothing and receives
 * nothing.
 */
public class PushController {

    private final Context context;

    public PushController(Context context) {
        this.context = context;
    }

    public static void registerPush(Context context) {
        Logger.d("PushController", "registerPush (stand-in) " + context.getPackageName());
    }

    public void init() {
        Logger.d("PushController", "init (stand-in) " + context.getPackageName());
    }
}
