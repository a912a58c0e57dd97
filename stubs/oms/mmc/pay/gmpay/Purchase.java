package oms.mmc.pay.gmpay;

/**
 * Stand-in (with IabHelper) for a Google Play purchase; the stand-in never makes one.
 */
public class Purchase {
    String orderId;
    String productId;
    long purchaseTime;
    String developerPayload;
    String token;

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return productId;
    }

    @Override
    public String toString() {
        return "Purchase: " + orderId + " " + productId;
    }
}
