package oms.mmc.pay;

/**
 * Events of one payment, keyed by the order id: reported by the Alipay helper and the Google Play
 * manager.
 */
public interface PayListener {

    /**
     * The pay helper is ready.
     */
    void onStart();

    void onPaySuccess(String orderId);

    /**
     * The payment did not go through; msg may be null.
     */
    void onPayFailure(String orderId, String msg);

    /**
     * A cancel is reported apart from a failure and carries no message.
     */
    void onPayCancel(String orderId);
}
