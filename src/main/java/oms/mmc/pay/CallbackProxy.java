package oms.mmc.pay;

import org.json.JSONException;
import org.json.JSONObject;

import oms.mmc.util.Logger;

/**
 * Turns the pay helper's events, which know only the order id, into the host's terms: the request
 * saved under that id names the product, the server and the service content.
 */
class CallbackProxy implements PayListener {
    final MMCPayController controller;

    CallbackProxy(MMCPayController controller) {
        this.controller = controller;
    }

    /**
     * Nothing is reported before an order id is known.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onPaySuccess(String orderId) {
        JSONObject order = findOrder(orderId);
        // Missing fields arrive as null, and so does the service content when none was saved.
        controller.notifyPaySuccess(orderId, order.optString("productid", null),
                order.optString("serverid", null), serviceContent(order));
    }

    @Override
    public void onPayFailure(String orderId, String msg) {
        JSONObject order = findOrder(orderId);
        controller.notifyPayFailure(orderId, order.optString("productid", null),
                order.optString("serverid", null), serviceContent(order), msg);
    }

    @Override
    public void onPayCancel(String orderId) {
        JSONObject order = findOrder(orderId);
        controller.notifyPayCancel(orderId, order.optString("productid", null),
                order.optString("serverid", null), serviceContent(order));
    }

    /**
     * The request saved for orderId; empty when none is saved, so the host then hears nulls.
     */
    private JSONObject findOrder(String orderId) {
        String json = controller.loadDecodedOrder(orderId);
        // A missing or unparsable request gives an empty object, never null, so the callers need
        // no null check.
        if (json != null) {
            try {
                return new JSONObject(json);
            } catch (JSONException e) {
                Logger.warn(e.getMessage(), e);
            }
        }
        return new JSONObject();
    }

    private static MMCPayController.ServiceContent serviceContent(JSONObject order) {
        // The null default lets an absent field skip decoding.
        String encoded = order.optString("servicecontent", null);
        return encoded != null ? MMCPayController.ServiceContent.decode(encoded) : null;
    }
}
