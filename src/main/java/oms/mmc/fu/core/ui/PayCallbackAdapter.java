/*
 * Adapts the payment library's listener callbacks onto the payable activity, so that payment
 * events reach the screen that began the payment.
 */
package oms.mmc.fu.core.ui;

import oms.mmc.pay.PayListener;

/**
 * Passes each payment callback unchanged to the matching method on the activity.
 */
class PayCallbackAdapter implements PayListener {
    private final FyBasePayableActivity activity;

    PayCallbackAdapter(FyBasePayableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.onPayEnded();
    }

    @Override
    public void onPaySuccess(String paramString) {
        activity.onPaySuccess(paramString);
    }

    @Override
    public void onPayFailure(String paramString1, String paramString2) {
        // Both failure strings are passed on in the order they arrive.
        activity.onPayFailed(paramString1, paramString2);
    }

    @Override
    public void onPayCancel(String paramString) {
        activity.onPayCancelled(paramString);
    }
}
