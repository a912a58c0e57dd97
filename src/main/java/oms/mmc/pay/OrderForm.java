package oms.mmc.pay;

/**
 * One paid order as it is sent to the order server: its order id (null for orders made before the
 * server kept them), the user (the device id), product, server and service content.
 */
public class OrderForm {
    /**
     * Null for orders made before the server kept order ids, so readers must allow for a missing
     * id.
     */
    final String orderId;
    /**
     * This holds the device id, not a name the user chose.
     */
    final String username;
    final String productId;
    final String serverId;
    final MMCPayController.ServiceContent serviceContent;

    public OrderForm(String orderId, String username, String productId, String serverId,
            MMCPayController.ServiceContent serviceContent) {
        this.orderId = orderId;
        this.username = username;
        this.productId = productId;
        this.serverId = serverId;
        this.serviceContent = serviceContent;
    }

    public String getServerId() {
        return serverId;
    }

    public MMCPayController.ServiceContent getServiceContent() {
        return serviceContent;
    }
}
