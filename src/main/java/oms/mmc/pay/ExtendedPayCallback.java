package oms.mmc.pay;

/**
 * A PayCallback that is also told the order id; MMCPayController calls these forms instead of the
 * three-argument ones when the host implements this interface.
 */
public interface ExtendedPayCallback extends PayCallback {

    /**
     * orderId comes first; the other three arguments are those of PayCallback's matching method.
     */
    void onPaySuccess(String orderId, String productId, String serverId,
            MMCPayController.ServiceContent content);

    void onPayFailure(String orderId, String productId, String serverId,
            MMCPayController.ServiceContent content);

    void onPayCancel(String orderId, String productId, String serverId,
            MMCPayController.ServiceContent content);
}
