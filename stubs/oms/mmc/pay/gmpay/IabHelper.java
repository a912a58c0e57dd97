package oms.mmc.pay.gmpay;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Google Play in-app billing, the IabHelper of Google's billing sample (with the
 * other stand-ins of this package: IabResult, Purchase and the listeners). There is no Play store
 * here: setup always answers BILLING_UNAVAILABLE (3) and no purchase is ever made.
 */
public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    /**
     * Key and context are ignored here; the sample's helper keeps both for setup.
     */
    public IabHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
    }

    /**
     * Answers at once, as the sample does when no billing service is found.
     */
    public void startSetup(IabResultListener listener) {
        listener.onIabResult(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                "Billing service unavailable on device."));
    }

    /**
     * Setup never succeeds here, so, as in the sample, this is refused.
     */
    public void consumeAsync(Purchase purchase, ConsumeListener listener) {
        throw new IllegalStateException("IAB helper is not set up. Can't perform operation: consume");
    }

    /**
     * No purchase flow is ever started, so no result is ours.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
    }
}
