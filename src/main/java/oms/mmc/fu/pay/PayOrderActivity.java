/*
 * Carries out payment for the Fu module's order screen. onCreate builds a pay controller with this
 * activity passed in and fetches its Alipay helper. startPay then hands the app ID, title, service
 * content, and the shop name and shop content from the payment params to that controller. Activity
 * results and destruction also go to the controller, so onCreate must come first or the fields are
 * still null.
 */
package oms.mmc.fu.pay;

import android.content.Intent;
import android.os.Bundle;

import oms.mmc.fu.core.module.order.OrderPayBase;
import oms.mmc.fu.core.module.order.PaymentParams;
import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.pay.alipay.AlipayHelper;
import oms.mmc.util.Logger;

public class PayOrderActivity extends OrderPayBase
{

    private AlipayHelper payInfo = null;
    private MMCPayController payController = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        payController = new MMCPayController(getActivity(),null,this);
        payInfo = payController.getAlipay(this.getActivity());
    }

    @Override
    protected void startPay(String appId, String appTitle, ServiceContent sc, PaymentParams params)
    {
        Logger.debug("[pay] productId="+appId);
        payController.requestPay(this.getActivity(),payInfo,appId,appTitle,sc,params.shopName,params.shopContent);
    }

    @Override
    public void onDestroy()
    {
        payController.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        payController.onActivityResult(requestCode,resultCode,data);

    }
}
