/*
 * Charges a fixed 15 for QING and takes the price of every other pay type from the blessing order
 * table.
 */
package oms.mmc.fu.core.module.pricing;

import oms.mmc.fu.core.module.order.BlessingOrderTable;
import oms.mmc.fu.core.module.order.PaymentParams.PayType;

public class QingPriceCalculator extends PriceCalculator {
    @Override
    public float calculatePrice(int flags, int fuId, PayType type) {
        if (PayType.QING == type) return 15;
        return BlessingOrderTable.getPrice(flags, fuId, type, true);
    }
}
