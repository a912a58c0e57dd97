package oms.mmc.fu.core.ui;

import android.view.KeyEvent;

import oms.mmc.fu.core.helper.BackKeyListener;
import oms.mmc.fu.core.module.pricing.PushActivity;

/**
 * Sends every key event it receives to the PushActivity module. The stored MainActivity is not
 * used in forwarding.
 */
class KeyEventForwarder implements BackKeyListener {
    private final MainActivity mainActivity;
    private final PushActivity paymentHandler;

    KeyEventForwarder(MainActivity mainActivity, PushActivity paymentHandler) {
        this.mainActivity = mainActivity;
        this.paymentHandler = paymentHandler;
    }

    @Override
    public void onKeyEvent(int keyCode, KeyEvent event) {
        paymentHandler.handleKeyEvent(keyCode, event);
    }
}
