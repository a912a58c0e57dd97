package oms.mmc.pay.gmpay;

import oms.mmc.pay.PayListener;

/**
 * A PayListener that takes a Google Play purchase with its data, to deliver it itself, instead of
 * onPaySuccess.
 */
public interface OnGmpayListener extends PayListener {

    /**
     * The purchase data and its signature arrive together, for the receiver to deliver the order.
     */
    void onDeliver(String orderId, long purchaseTime, String signedData, String dataSignature);
}
