/*
 * Handles the end of consuming a single purchase. Success passes the purchase to
 * GmPayManager.deliverPurchase, and failure reports it through notifyError with the purchase's
 * order id. PurchaseListenerImpl hands this listener to consumeAsync for consumable SKUs, so their
 * delivery waits until consumption succeeds.
 */
package oms.mmc.pay.gmpay;

import oms.mmc.util.Logger;

/**
 * 消耗结果
 */
class ConsumeListenerImpl implements ConsumeListener {
    final GmPayManager manager;

    ConsumeListenerImpl(GmPayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
        Logger.debug(GmPayManager.TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

        if (result.isSuccess()) {
            Logger.debug(GmPayManager.TAG, "Consumption successful. Provisioning.");
            manager.deliverPurchase(purchase);
        } else {
            Logger.error(GmPayManager.TAG, "Error while consuming: " + result);
            manager.notifyError(purchase.getOrderId(), result);
        }

        Logger.debug(GmPayManager.TAG, "End consumption flow.");
    }
}
