/*
 * Handles the end of consuming several purchases at once. It applies the single-purchase rule to
 * each one: a success is delivered, and a failure is reported with its order id.
 */
package oms.mmc.pay.gmpay;

import java.util.List;

import oms.mmc.util.Logger;

/**
 * 多次消耗完成回调
 */
class ConsumeMultiListenerImpl implements ConsumeMultiListener {
    final GmPayManager manager;

    ConsumeMultiListenerImpl(GmPayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results) {
        Logger.info("start multi consumption flow");

        // Purchases and results are paired by index, so results needs at least as many entries as
        // purchases. A failure does not stop the remaining entries.
        for (int i = 0; i < purchases.size(); i++) {
            Purchase purchase = purchases.get(i);
            IabResult result = results.get(i);
            Logger.debug(GmPayManager.TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

            if (result.isSuccess()) {
                Logger.debug(GmPayManager.TAG, "Consumption successful. Provisioning.");
                manager.deliverPurchase(purchase);


            } else {
                Logger.error(GmPayManager.TAG, "Error while consuming: " + result);
                manager.notifyError(purchase.getOrderId(), result);
            }
        }
        Logger.debug(GmPayManager.TAG, "End multi consumption flow.");
    }
}
