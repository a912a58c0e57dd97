/*
 * Base for presenters that give a price for a lingfu's flags, id and pay type.
 */
package oms.mmc.fu.core.module.pricing;

import oms.mmc.base.BasePresenter;
import oms.mmc.fu.core.module.order.PaymentParams.PayType;

public abstract class PriceCalculator extends BasePresenter {

    public abstract float calculatePrice(int flags, int fuId, PayType type);
}
