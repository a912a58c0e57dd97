package oms.mmc.pay;

/**
 * Hears how an order request went: the order server's answer, and the id of the order it
 * created.
 */
public interface OrderListener {

    /**
     * The order server answered; content is its answer text, still to be verified.
     */
    void onOrderResponse(String content);

    /**
     * orderId is the id the order server gave the new order.
     */
    void onOrderCreated(String orderId);
}
