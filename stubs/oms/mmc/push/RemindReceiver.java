package oms.mmc.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import oms.mmc.util.Logger;

/**
 * Stand-in for the remind hook of the maker's push service, which the launch screens call as they
 * start; the service can't be had here, so it arms nothing and receives nothing, it only logs.
 */
public class RemindReceiver extends BroadcastReceiver {

    public static void remind(Context context, Intent intent) {
        Logger.d("RemindReceiver", "remind (stand-in) " + context.getPackageName());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d("RemindReceiver", "onReceive (stand-in) " + intent);
    }
}
