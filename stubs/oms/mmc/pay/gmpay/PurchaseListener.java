package oms.mmc.pay.gmpay;

/**
 * Stand-in (with IabHelper) for the sample's OnIabPurchaseFinishedListener.
 */
public interface PurchaseListener {
    void onPurchaseFinished(IabResult result, Purchase purchase);
}
