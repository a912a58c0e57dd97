package oms.mmc.pay;

import android.app.Activity;

import oms.mmc.pay.alipay.AlipayHelper;

/**
 * Carries an Alipay order request through: once the server has answered, the answer is checked
 * and the payment started by MMCPayController.handleOrderResponse. That runs on its own thread,
 * since Alipay's PayTask blocks until the user is done.
 */
class AlipayOrderCallback implements OrderListener, Runnable {
    final MMCPayController controller;
    final Activity activity;
    final String data;
    final AlipayHelper helper;
    private String content;

    AlipayOrderCallback(MMCPayController controller, Activity activity, String data,
            AlipayHelper helper) {
        this.controller = controller;
        this.activity = activity;
        this.data = data;
        this.helper = helper;
    }

    @Override
    public void onOrderResponse(String content) {
        // Stored for run() on the new thread. Thread.start() makes this write visible there.
        this.content = content;
        // A new thread per response, because PayTask blocks until the user is done.
        new Thread(this).start();
    }

    /**
     * Needs no action; the payment starts only once the response arrives.
     */
    @Override
    public void onOrderCreated(String orderId) {
    }

    @Override
    public void run() {
        controller.handleOrderResponse(activity, helper, content, data);
    }
}
