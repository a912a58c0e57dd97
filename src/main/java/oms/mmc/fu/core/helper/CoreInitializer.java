package oms.mmc.fu.core.helper;

import android.content.Context;

import oms.mmc.fu.core.AppConfig;
import oms.mmc.fu.core.module.data.LingFuDataManager;
import oms.mmc.fu.core.module.order.OrderPayBase;
import oms.mmc.fu.core.module.pricing.PriceCalculator;
import oms.mmc.fu.core.module.pricing.PushPresenter;
import oms.mmc.fu.core.module.push.LocalPushManager;
import oms.mmc.module.PayRegistry;
import oms.mmc.util.Logger;

/**
 * 灵符初始化销售配置以及各模块
 */
public class CoreInitializer {

	/**
	 * 初始化各模块:本地推送，数据模块
	 * @param context
	 */
	public static void initModules(Context context) {
		/*本地推送*/
		LocalPushManager.getInstance(context).notifyWakeReceiver();
		/*获取数据模块*/
		LingFuDataManager.getInstance(context).reload();
	}

	/**
	 * 1、配置支付逻辑<p></p>
	 * 2、配置价格逻辑<p></p>
	 * 3、配置产品ID<p></p>
	 * @param payFactory
	 * @param productId
	 * @param aliPay
	 * @param priceCalculator
	 */
	public static void configurePayProduct(PayRegistry payFactory,
			String productId, Class<? extends OrderPayBase> aliPay,
			Class<? extends PriceCalculator> priceCalculator) {
		//设置产品ID
		AppConfig.appId = productId;
		/*设置支付逻辑*/
		payFactory.register("fy_ver_pay", aliPay);
		/*设置价格逻辑*/
		payFactory.register("fy_ver_price", priceCalculator);
		// The talisman home's module: push registration and Back to exit.
		payFactory.register(PayRegistry.KEY_MODULE, PushPresenter.class);
		// Logs the product id after it was stored in AppConfig.appId.
		Logger.e("[dadeconfig] procuctid= " + productId + ", changed= "
				+ AppConfig.appId);
	}

}
