/*
 * Prices every pay type directly from the blessing order table, passing true as the final
 * argument.
 */
package oms.mmc.fu.core.module.pricing;

import oms.mmc.fu.core.module.order.BlessingOrderTable;
import oms.mmc.fu.core.module.order.PaymentParams.PayType;

public class DefaultPriceCalculator extends PriceCalculator {
    @Override
    public float calculatePrice(int flags, int fuId, PayType type) {
        return BlessingOrderTable.getPrice(flags, fuId, type, true);
    }
}
