package oms.mmc.pay.gmpay;

/**
 * Stand-in (with IabHelper) for the sample's OnIabSetupFinishedListener.
 */
public interface IabResultListener {
    void onIabResult(IabResult result);
}
