package oms.mmc.pay.gmpay;

/**
 * Stand-in (with IabHelper) for the sample's OnConsumeFinishedListener.
 */
public interface ConsumeListener {
    void onConsumeFinished(Purchase purchase, IabResult result);
}
