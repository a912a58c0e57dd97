package oms.mmc.push;

import android.content.Context;
import android.content.Intent;

import oms.mmc.util.Logger;

/**
 * Stand-in for the remind hook of the maker's push service, which the launch screens call as they
 * start; the service can't be had here, so it arms nothing, it only logs.
 */
public class RemindReceiver {

    public static void remind(Context context, Intent intent) {
        Logger.d("RemindReceiver", "remind (stand-in) " + context.getPackageName());
    }
}
