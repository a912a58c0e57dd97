/*
 * Shows a long toast with the stored context and message when run. GmPayManager posts it to the
 * main looper when called off the main thread.
 */
package oms.mmc.pay.gmpay;

import android.content.Context;
import android.widget.Toast;

/**
 * 在主线程跑的Runnable
 */
class ToastRunnable implements Runnable {
    final GmPayManager manager;
    final Context context;
    final String message;

    ToastRunnable(GmPayManager manager, Context context, String message) {
        this.manager = manager;
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
