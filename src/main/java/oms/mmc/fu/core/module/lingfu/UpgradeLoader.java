/*
 * Rebuilds old LingFu purchases as new orders, with loadUpgradeOrders as the only entry point.
 * Under a shared lock it queries the stored orders for app id DADELINGFU and makes one UpgradeItem
 * per entry of the two charm string arrays, group 0 and group 1. Each order's action code then
 * marks the matching item through LingFuUtils. Flagged group 0 items, and whatever collectLingFus
 * returns for group 1, become LingFu objects. Each LingFu is written out as up to three OrderMaps
 * under the current app's id, all sharing one freshly hashed pid.
 */
package oms.mmc.fu.core.module.lingfu;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.digest.UrlHashUtil;
import oms.mmc.util.Logger;
import oms.mmc.util.StringUtil;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;

public class UpgradeLoader {
    /**
     * An empty array used only as a monitor; because it is static, concurrent loadUpgradeOrders
     * calls run one at a time.
     */
    private static volatile int[] LOCK = new int[0];
    private Context context = null;
    private String appId = null;

    private UpgradeLoader(Context context) {
        this.context = context;
        // New orders are created under this id, while old ones are read under DADELINGFU.
        this.appId = context.getString(R.string.app_id);
    }

    private List<OrderMap> buildUpgradeOrders() {
        List<OrderMap> orders = OrderStore.queryByAppId(context, "DADELINGFU");
        String[] tianshifu_arr = context.getResources().getStringArray(R.array.fuyun_tianshifu);
        String[] hushenfu_arr = context.getResources().getStringArray(R.array.fuyun_hushenfu);
        List<UpgradeItem> tianshis = new ArrayList<UpgradeItem>();
        List<UpgradeItem> hushens = new ArrayList<UpgradeItem>();
        for (int i = 0; i < tianshifu_arr.length; i++) {
            UpgradeItem item = new UpgradeItem(tianshifu_arr[i], i, 0, false);
            LingFuUtils.applyCodesAndCosts(item);
            tianshis.add(item);
        }
        for (int i = 0; i < hushenfu_arr.length; i++) {
            UpgradeItem item = new UpgradeItem(hushenfu_arr[i], i, 1, false);
            LingFuUtils.applyCodesAndCosts(item);
            hushens.add(item);
        }

        for (OrderMap order : orders) {
            if (order == null)
                continue;

            // 拿出ActionCode,判断是哪一项
            String actionCode = order.getString("action_code", null);
            if (StringUtil.isEmpty(actionCode))
                continue;

            int[] idArray = LingFuUtils.lookupActionCode(actionCode);
            if (idArray == null)
                continue;
            // lookupActionCode gives the group first and the index within that group second; the
            // index is looked up in the list built from that group's string array.
            int group = idArray[0];
            int id = idArray[1];
            UpgradeItem item = null;
            // Groups other than 0 and 1 leave item null, so such orders are ignored.
            if (group == 0) {
                item = tianshis.get(id);
            } else if (group == 1) {
                item = hushens.get(id);
            }
            
            if (item != null) {
                LingFuUtils.applyActionCode(item, order);
            }
        }

        List<LingFu> ret = new ArrayList<LingFu>();
        // Group 0 items whose flags are still 0 are skipped here; group 1 items are passed as a
        // whole list to collectLingFus.
        for (UpgradeItem item : tianshis) {
            if (!item.hasFlags())
                continue;
            ret.add(LingFuUtils.createLingFu(item));
        }
        ret.addAll(LingFuUtils.collectLingFus(hushens));
        if (ret.size() != 0) {
            Logger.e("[order async] 有旧的订单需要升级");
        } else {
            Logger.e("[order async] 没有订单需要升级");
        }
        List<OrderMap> retMaps = new ArrayList<OrderMap>();
        for (LingFu item : ret) {
            // The pid is hashed from the current nanoTime, giving each LingFu its own pid, which
            // all of its orders share.
            String pid = UrlHashUtil.hash(System.nanoTime() + "");
            // A LingFu that is qingfu, kaiguang and jiachi at once yields three orders, one per
            // level as the purchases would have stored them: each with the flags up to its level.
            LingFu level = new LingFu();
            level.setFlags(item.getFlags());
            level.reset();
            if (item.isQingfu()) {
                level.setQingfu();
                retMaps.add(newOrder(pid, level.getFlags()));
            }
            if (item.isKaiguang()) {
                level.setKaiguang();
                retMaps.add(newOrder(pid, level.getFlags()));
            }
            if (item.isJiachi()) {
                level.setJiachi();
                retMaps.add(newOrder(pid, level.getFlags()));
            }
        }
        return retMaps;
    }

    /**
     * load upgrade orders
     */
    public static List<OrderMap> loadUpgradeOrders(Context context) {
        synchronized (LOCK) {
            return new UpgradeLoader(context).buildUpgradeOrders();
        }
    }

    private OrderMap newOrder(String pinId, int firstFlag) {
        // The order id comes from the pid and the flags, so the orders of one pid differ in id.
        OrderMap map = OrderMap.newInstance(UrlHashUtil.hash(pinId + firstFlag), appId);
        map.putInt("OrderMap_key_order_flags", firstFlag);
        // The pid is stored as the fuid.
        map.putString("OrderMap_key_order_fuid", pinId);
        return map;
    }
}
