package oms.mmc.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.codec.Base64Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the maker's order server as MMCPayController reaches it to create an order: no
 * network, one instance per application. A request creates an order with a new id and is answered
 * on the main thread, as a network client would, with
 * {"content": Base64 of {"orderid", "alipaycontent"}, "sign": ""}. The stand-in holds no key of
 * the server and cannot sign, so SignVerifier rejects the answer and no payment starts. After a
 * test's setOnline(false), requests fail as with no network.
 */
public class OrderService {
    private static OrderService instance;

    private final List<String> orderIds = new ArrayList<String>();
    private boolean online = true;

    private OrderService() {
    }

    public static synchronized OrderService getInstance(Context context) {
        if (instance == null) {
            instance = new OrderService();
        }
        return instance;
    }

    public void request(Context context, final String data, final OrderRequestCallback callback) {
        final String answer = createOrder(data);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (answer != null) {
                    callback.onSuccess(answer);
                } else {
                    callback.onFailure(data);
                }
            }
        });
    }

    /**
     * The answer for a new order, or null when offline or the request is not an order.
     */
    private synchronized String createOrder(String data) {
        if (!online) {
            return null;
        }
        try {
            JSONObject request = new JSONObject(data);
            String orderId = "SO" + System.currentTimeMillis() + (orderIds.size() + 1);
            orderIds.add(orderId);
            JSONObject order = new JSONObject();
            order.put("orderid", orderId);
            order.put("alipaycontent", "out_trade_no=\"" + orderId + "\"&subject=\""
                    + request.optString("alipay_productname") + "\"&body=\""
                    + request.optString("alipay_productcontent") + "\"");
            JSONObject answer = new JSONObject();
            answer.put("content", Base64Util.encode(order.toString()));
            answer.put("sign", "");
            return answer.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A test's call: false makes the following requests fail as with no network.
     */
    public synchronized void setOnline(boolean online) {
        this.online = online;
    }

    /**
     * The ids of the orders created so far.
     */
    public synchronized List<String> getOrderIds() {
        return new ArrayList<String>(orderIds);
    }
}
