package oms.mmc.fu.core.ui;

import oms.mmc.pay.PayListener;

/**
 * Passes each payment callback unchanged to the same-named method on the activity.
 */
class PayCallbackAdapter implements PayListener {
    private final FyBasePayableActivity activity;

    PayCallbackAdapter(FyBasePayableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayEnded() {
        activity.onPayEnded();
    }

    @Override
    public void onPaySuccess(String paramString) {
        activity.onPaySuccess(paramString);
    }

    @Override
    public void onPayFailed(String paramString1, String paramString2) {
        activity.onPayFailed(paramString1, paramString2);
    }

    @Override
    public void onPayCancelled(String paramString) {
        activity.onPayCancelled(paramString);
    }
}
