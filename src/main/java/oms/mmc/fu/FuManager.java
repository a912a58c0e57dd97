/*
 * Static entry point to the Fu module. register binds an app ID and a pay activity class to the
 * registry together with the default price calculator, and init starts the core modules.
 */
package oms.mmc.fu;

import android.content.Context;

import oms.mmc.fu.core.helper.CoreInitializer;
import oms.mmc.fu.core.module.order.OrderPayBase;
import oms.mmc.fu.core.module.pricing.DefaultPriceCalculator;
import oms.mmc.module.PayRegistry;

public class FuManager {
    
    public static void init(Context c) {
        CoreInitializer.initModules(c);
    }

    public static void register(PayRegistry payReg, String appId,Class<? extends OrderPayBase> payClass) {
        CoreInitializer.configurePayProduct(payReg,appId,payClass,DefaultPriceCalculator.class);
    }

}
