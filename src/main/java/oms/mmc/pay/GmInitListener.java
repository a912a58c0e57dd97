package oms.mmc.pay;

import oms.mmc.pay.gmpay.InitCallback;

/**
 * Notes the Google Play setup result on the controller (gmPayStatus 1 ready, -1 unavailable) and
 * passes it on to the caller's InitCallback.
 */
class GmInitListener implements InitCallback {
    final MMCPayController controller;
    final InitCallback callback;

    GmInitListener(MMCPayController controller, InitCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onSetupFinished(boolean result) {
        // The status is set before the caller hears the result, so a callback that reads the
        // controller already sees it.
        controller.gmPayStatus = result ? 1 : -1;
        if (callback != null) {
            callback.onSetupFinished(result);
        }
    }
}
