/*
 * Receives the outcome of a Google Play purchase flow for GmPayManager. A failure first shows a
 * toast through showResultError and then reports to the listener. A success is matched by SKU
 * against the manager's arrays in a fixed order: consumable, then non-consumable, then
 * subscription. Consumables go to consumeAsync and are delivered later by the consume listener;
 * the others are delivered at once.
 */
package oms.mmc.pay.gmpay;

import oms.mmc.util.Logger;

/**
 * 购买监听
 */
class PurchaseListenerImpl implements PurchaseListener {
    final GmPayManager manager;

    PurchaseListenerImpl(GmPayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchaseFinished(IabResult result, Purchase purchase) {
        Logger.debug(GmPayManager.TAG, "Purchase finished: " + result + ", purchase: " + purchase);

        // Codes -1005 and 1 are reported as a cancel; every other failure calls notifyError with
        // the purchase's product id, or null when the failure comes without a purchase.
        if (result.isFailure()) {
            Logger.error(GmPayManager.TAG, "Error purchasing: " + result);
            manager.showResultError(result);

            int errorCode = result.getResponse();
            switch (errorCode) {
                case -1005:
                case 1:
                    manager.notifyPurchaseError(purchase);
                    break;
                default:
                    manager.notifyError(purchase != null ? purchase.productId : null, result);
                    break;
            }
            return;
        }

        // A successful result with no purchase does nothing.
        if (purchase != null) {
            Logger.debug(GmPayManager.TAG, "Purchase successful.");
            String sku = purchase.getSku();
            // A null or empty SKU ends the flow with no callback at all.
            if (sku == null || "".equals(sku)) {
                return;
            }

            // Checked first, so a SKU listed as both consumable and non-consumable is consumed,
            // not delivered directly.
            if (manager.consumableSkus != null) {
                for (int i = 0; i < manager.consumableSkus.length; i++) {
                    if (sku.equals(manager.consumableSkus[i])) {
                        Logger.debug(GmPayManager.TAG, "Purchase 是可以消耗的");
                        // No callback here; ConsumeListenerImpl delivers the purchase or reports
                        // the error once consumption ends.
                        manager.iabHelper.consumeAsync(purchase, manager.consumeListener);
                        return;
                    }
                }
            }
            // 不可消耗的直接发放
            if (manager.nonConsumableSkus != null) {
                for (int i = 0; i < manager.nonConsumableSkus.length; i++) {
                    if (sku.equals(manager.nonConsumableSkus[i])) {
                        Logger.debug(GmPayManager.TAG, "Purchase 是不可消耗的");
                        manager.deliverPurchase(purchase);
                        return;
                    }
                }
            }

            if (manager.subscriptionSkus != null) {
                for (int i = 0; i < manager.subscriptionSkus.length; i++) {
                    if (sku.equals(manager.subscriptionSkus[i])) {
                        Logger.debug(GmPayManager.TAG, "Purchase 是订阅");
                        manager.deliverPurchase(purchase);
                        return;
                    }
                }
            }

            // A SKU found in none of the arrays is only logged, and the listener hears nothing.
            Logger.warn("支付成功，但在初始化的数组里找不到计费点!");
        }
    }
}
