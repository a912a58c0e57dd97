/*
 * Runs the payment flow for a lingfu and records a local order once payment succeeds. pay writes
 * id, flags and pay-type value into a JSON service content, then hands it to the subclass's
 * startPay or, for a free QING order, straight to onPaySuccess. The payment side then calls
 * onPaySuccess, onPayFailure or onPayCancel. Each of these forwards to the PayListener set through
 * setPayListener, if there is one. onPaySuccess relies on the "action" key that pay writes.
 */
package oms.mmc.fu.core.module.order;

import android.os.Bundle;

import oms.mmc.base.BaseActivity;
import oms.mmc.fu.core.AppConfig;
import oms.mmc.fu.core.CoreCallback;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.order.PaymentParams.PayType;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.pay.PayCallback;
import oms.mmc.pay.PayListener;
import oms.mmc.util.Logger;
import oms.mmc.util.ShareUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class OrderPayBase extends BaseActivity implements CoreCallback, PayCallback {
    /**
     * Null until setPayListener is called; every callback checks it, so results go unreported when
     * it is unset.
     */
    private PayListener payListener = null;

    /**
     * Builds content with "id" and "fu" but no "action", so it suits only upload, not
     * onPaySuccess, which requires "action".
     */
    public static ServiceContent createServiceContent(String fuId, int flags) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", fuId);
            json.put("fu", flags);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ServiceContent(1, json.toString());
    }

    /**
     * Subclasses may override this to pay under another product id; by default it is the app id
     * from AppConfig.
     */
    protected String getProductId() {
        return AppConfig.appId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPaySuccess(String productId, String serviceId, ServiceContent content) {
        // Reads back the JSON that pay built, for example {"id":"a","fu":flags,"action":2} for
        // KAIGUANG, and stores an order keyed by the current time with those flags and that fuId.
        String contentText = content.getContent();
        try {
            JSONObject json = new JSONObject(contentText);
            int fuFlags = json.getInt("fu");
            String fuId = json.getString("id");
            int payType = json.getInt("action");
            LingFu lingfu = new LingFu();
            lingfu.setFlags(fuFlags);
            Logger.e("lingfu= " + lingfu + ", action= " + payType + ", payid=" + fuId);

            OrderMap om = OrderMap.newInstance(String.valueOf(System.currentTimeMillis()), getContext().getString(R.string.app_id));
            om.putInt("OrderMap_key_order_flags", fuFlags);
            om.putString("OrderMap_key_order_fuid", fuId);
            OrderStore.insertOrder(getContext(), om);

            // 通知监听者本次的付费类型
            if (payListener != null) {
                // The listener receives the action number as text, so the KAIGUANG example above
                // reports "2".
                payListener.onPaySuccess(String.valueOf(payType));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPayFailure(String productId, String serviceId, ServiceContent content) {
        if (payListener != null) {
            // Failure and cancel pass no detail to the listener; the service content is ignored.
            payListener.onPayFailure("", "");
        }
    }

    @Override
    public void onPayCancel(String productId, String serviceId, ServiceContent content) {
        if (payListener != null) {
            payListener.onPayCancel("");
        }
    }

    /**
     * Starts the payment for the given service.
     *
     * @param params carries the shop name and shop content
     */
    protected abstract void startPay(String productId, String serviceId, ServiceContent serviceContent, PaymentParams params);

    /**
     * Marks the requested pay type on the lingfu, fills in shop name and shop content,
     * then either completes a free QING order at once or starts the payment.
     *
     * @param params payment parameters
     */
    public void pay(PaymentParams params) {
        JSONObject json = new JSONObject();
        LingFu lingfu = params.fu;
        // INVALID matches no case, so the flags stay as they were while action 0 is still written.
        switch (params.type) {
            case QING:
                lingfu.setQingfu();
                break;
            case KAIGUANG:
                lingfu.setKaiguang();
                break;
            case JIACHI:
                lingfu.setJiachi();
                break;
        }

        try {
            json.put("id", params.id);
            json.put("fu", lingfu.flags);
            json.put("action", params.type.getValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String serviceContent = json.toString();
        ServiceContent sc = new ServiceContent(1, serviceContent);

        // The order table gives the shop name (first element, passed through ShareUtil.format) and
        // the shop content (second element), which startPay receives in params.
        String[] shopInfo = BlessingOrderTable.buildOrderNames(getActivity(), lingfu.getType(), lingfu.getId(), params.type);
        params.shopName = ShareUtil.format(getContext(), null, shopInfo[0]);
        params.shopContent = shopInfo[1];

        String serviceId = BlessingOrderTable.getKey(lingfu.getType(), lingfu.getId(), params.type);
        Logger.e("[pay] service id= " + serviceId);

        // The free path reuses the same content and service id, so onPaySuccess stores the order
        // just as it would for a paid one.
        if (lingfu.isFree() && PayType.QING == params.type) {
            onPaySuccess(getProductId(), serviceId, sc);
        } else {
            startPay(getProductId(), serviceId, sc, params);
        }
    }

    public void setPayListener(PayListener listener) {
        payListener = listener;
    }
}
