package oms.mmc.pay;

/**
 * The host's callback for a payment started through MMCPayController: it hears the product,
 * server and service content the order was made for.
 */
public interface PayCallback {

    void onPaySuccess(String productId, String serverId, MMCPayController.ServiceContent content);

    void onPayFailure(String productId, String serverId, MMCPayController.ServiceContent content);

    /**
     * For a cancel before any order was made, productId, serverId and content are all null.
     */
    void onPayCancel(String productId, String serverId, MMCPayController.ServiceContent content);
}
