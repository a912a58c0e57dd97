package oms.mmc.pay;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.codec.HashUtil;
import oms.mmc.util.Logger;

/**
 * Stand-in for the maker's order server as order restore and upload reach it: no network, one
 * instance per application. It restores only the orders a test has added with addOrder, none
 * otherwise, and keeps the uploaded orders without handing them back. The data MD5 of a restore is
 * computed over the records it returns.
 */
public class PayOrderManager {
    private static PayOrderManager instance;

    private final List<String> productIds = new ArrayList<String>();
    private final List<OrderContentData> orders = new ArrayList<OrderContentData>();
    private final List<OrderForm> uploaded = new ArrayList<OrderForm>();

    private PayOrderManager() {
    }

    public static synchronized PayOrderManager getInstance(Context context) {
        if (instance == null) {
            instance = new PayOrderManager();
        }
        return instance;
    }

    /**
     * The paid orders the server keeps for the product; account and password (null in this app)
     * are not used.
     */
    public synchronized OrderRecoverData recoverOrders(String account, String password,
            String username, String productId, String deviceSn) {
        OrderRecoverData data = new OrderRecoverData();
        data.username = username;
        data.productId = productId;
        data.deviceSn = deviceSn;
        StringBuilder records = new StringBuilder();
        for (int i = 0; i < orders.size(); i++) {
            if (productIds.get(i).equals(productId)) {
                OrderContentData order = orders.get(i);
                data.orderContentDatas.add(order);
                records.append(order.ordersn).append('|').append(order.serverId).append('|')
                        .append(order.importType).append('|')
                        .append(order.serviceContent.getContent()).append('\n');
            }
        }
        try {
            data.dataMD5 = HashUtil.hash(records.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            Logger.warn(e.getMessage(), e);
        }
        return data;
    }

    /**
     * Keeps the orders (made before the server knew them) for the product; account and password
     * (null in this app) are not used.
     */
    public synchronized void uploadOrders(String productId, String account, String password,
            String username, List<OrderForm> forms) {
        uploaded.addAll(forms);
    }

    /**
     * A test's call: the server now holds this paid order for the product.
     */
    public synchronized void addOrder(String productId, String serverId, String importType,
            MMCPayController.ServiceContent content) {
        OrderContentData order = new OrderContentData();
        order.id = String.valueOf(orders.size() + 1);
        order.ordersn = "SO" + order.id;
        order.serverId = serverId;
        order.importType = importType;
        order.orderTime = System.currentTimeMillis();
        order.serviceContent = content;
        productIds.add(productId);
        orders.add(order);
    }

    public synchronized List<OrderForm> getUploadedOrders() {
        return new ArrayList<OrderForm>(uploaded);
    }
}
