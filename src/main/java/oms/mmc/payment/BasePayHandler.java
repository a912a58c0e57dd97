package oms.mmc.payment;

import oms.mmc.base.BaseActivity;

/**
 * A pay handler bound to the screen that hosts it; the screen forwards its lifecycle. Subclasses
 * hear of a failed payment through onPayFailed, and free what they hold in release, which
 * onDestroy calls.
 */
public abstract class BasePayHandler extends BaseActivity {

    @Override
    public void onDestroy() {
        release();
    }

    /**
     * Empty by default; a subclass overrides it to free what it holds.
     */
    public void release() {
    }

    /**
     * Empty by default; a subclass overrides it to react to a failed payment.
     */
    protected void onPayFailed() {
    }

    /**
     * The user cancelled: nothing was paid and nothing is reported.
     */
    protected void onPayCancel() {
    }
}
