package oms.mmc.pay.gmpay;

import java.util.List;

/**
 * Stand-in (with IabHelper) for the sample's OnConsumeMultiFinishedListener.
 */
public interface ConsumeMultiListener {
    void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results);
}
