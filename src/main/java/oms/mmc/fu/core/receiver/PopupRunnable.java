/*
 * Runnable posted by LocalPushReceiver.showPopupLater. When it runs, it asks LocalPushManager to
 * build a free-fu push module and, if one is returned, has the receiver post it as a notification.
 */
package oms.mmc.fu.core.receiver;

import android.content.Context;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.module.push.LocalPushManager;
import oms.mmc.fu.core.module.push.PushModule;

class PopupRunnable implements Runnable {

    final LocalPushReceiver receiver;
    final Context context;

    PopupRunnable(LocalPushReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
        PushModule pm = LocalPushManager.getInstance(context).buildXianmianPush(context);

        Logger.e("[localpush] xianmian am");

        if (pm != null) {
            receiver.pushLingFuNotice(context, pm);
        }
    }
}
