/*
 * Reads, groups and updates this app's order records in the local order store. loadOrders supplies
 * the records that findLingFus folds into one LingFu per fuId, and the records that updateLabel
 * searches. saveOrders inserts new records. updateLabel rewrites the label of each record matching
 * a lingfu's type, id and fuId, one row at a time through updateOrderRow.
 */
package oms.mmc.fu.core.module.order;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fu.core.LingfuResources;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.bean.UserLabel;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;
import oms.mmc.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderUtils {
    /**
     * Load the orders of this app from local db.
     *
     * @return List<OrderMap>
     */
    public static List<OrderMap> loadOrders(Context context) {
        // Orders are filtered by the app_id string resource, so records under other app ids are
        // not returned.
        String appId = context.getString(R.string.app_id);
        return OrderStore.queryByAppId(context, appId);
    }

    /**
     * Collect the orders of the target lingfu, merging orders with the same fuId.
     *
     * @param targetLingFu lingfu whose type and id are matched
     * @param allOrders    orders to search
     * @return List<LingFu>
     */
    public static List<LingFu> findLingFus(Context context, LingFu targetLingFu, List<OrderMap> allOrders) {
        List<LingFuGroup> lingFuGroups = new ArrayList<LingFuGroup>();
        for (OrderMap om : allOrders) {
            int fuFlags = om.getInt("OrderMap_key_order_flags");
            String fuId = om.getString("OrderMap_key_order_fuid");
            String json = om.getString("OrderMap_key_order_label");
            LingFu originLingFu = new LingFu();
            originLingFu.setFlags(fuFlags);
            originLingFu.setFuId(fuId);

            if (targetLingFu.getType() != originLingFu.getType() ||
                    targetLingFu.getId() != originLingFu.getId()) {
                continue;
            }
            boolean isSaved = false;
            // An order whose fuId was already seen adds its QING, KAIGUANG and JIACHI marks to
            // that group's LingFu. For example, two orders for fuId "x", one marked QING and one
            // KAIGUANG, give one LingFu with both marks.
            for (LingFuGroup group : lingFuGroups) {
                if (!fuId.equals(group.fuId)) continue;
                if (originLingFu.isQingfu()) group.lingFu.setQingfu();
                if (originLingFu.isKaiguang()) group.lingFu.setKaiguang();
                if (originLingFu.isJiachi()) group.lingFu.setJiachi();
                // lastTime ends as the create time of the last matching order in list order, which
                // is not necessarily the latest time.
                group.lingFu.lastTime = om.getCreateTime();
                isSaved = true;
                break;
            }
            if (!isSaved) {
                LingFuGroup group = new LingFuGroup();
                // The name comes from the string array for the type (types count from 1, arrays
                // from 0), indexed by the lingfu id.
                String[] lingfuNames = context.getResources().getStringArray(LingfuResources.nameResIds[LingFu.getType(fuFlags) - 1]);
                String lingfuName = lingfuNames[LingFu.getId(fuFlags)];
                originLingFu.fuName = lingfuName;
                originLingFu.lastTime = om.getCreateTime();
                group.lingFu = originLingFu;
                group.fuId = fuId;
                // user label
                try {
                    if (!TextUtils.isEmpty(json)) {
                        group.lingFu.userLabel = UserLabel.toUserLabel(new JSONObject(json));
                    }
                } catch (JSONException e) {
                    Logger.warn("[findLingFus] json to userlabel err." + e.getMessage());
                }
                lingFuGroups.add(group);
            }
        }

        // Groups keep the order in which their fuId first appears.
        return toLingFus(lingFuGroups);
    }

    private static List<LingFu> toLingFus(List<LingFuGroup> groups) {
        List<LingFu> list = new ArrayList<LingFu>();
        for (LingFuGroup g : groups) {
            list.add(g.lingFu);
        }
        return list;
    }

    /**
     * Insert orders into local db.
     *
     * @param orderMaps orders to insert
     */
    public static void saveOrders(Context context, List<OrderMap> orderMaps) {
        OrderStore.insertOrders(context, orderMaps);
    }

    /**
     * 找到类型、编号和fuId都相同的记录，并更新其标签
     */
    public static void updateLabel(Context context, LingFu lingFu, String fuId) {
        Logger.e("[updateOrder] fuId= " + fuId + ", fu=>>\n" + lingFu);
        List<OrderMap> changeOrders = new ArrayList<OrderMap>();
        List<OrderMap> allOrders = OrderUtils.loadOrders(context);
        // One LingFu is reused and reset for each record to decode its flags.
        LingFu temp = null;
        for (OrderMap om : allOrders) {
            if (temp == null) temp = new LingFu();
            temp.reset();
            int fuFlags = om.getInt("OrderMap_key_order_flags");
            temp.setFlags(fuFlags);
            String orderFuId = om.getString("OrderMap_key_order_fuid");
            if (temp.getType() == lingFu.getType() && temp.getId() == lingFu.getId() && orderFuId.equals(fuId)) {
                changeOrders.add(om);
            }
        }

        for (OrderMap om : changeOrders) {
            // Every matching record gets the same label JSON; lingFu.userLabel must be non-null
            // whenever any record matches.
            om.putString("OrderMap_key_order_label", lingFu.userLabel.toJson().toString());
            updateOrderRow(context, om);
        }
    }

    private static void updateOrderRow(Context context, OrderMap orderMap) {
        OrderStore od = OrderStore.getInstance(context);

        String where = "order_id = ?";
        String[] whereArgs = new String[]{orderMap.getOrderId()};
        // The row with this order id is rewritten from the order's own fields, with the current
        // time as the final value.
        od.update(OrderStore.ORDER_URI, OrderStore.buildValues(orderMap.getOrderId(), orderMap, orderMap.getFingerPrint(), orderMap.getAppId(), orderMap.getCreateTime(), System.currentTimeMillis()), where, whereArgs);
    }
}
