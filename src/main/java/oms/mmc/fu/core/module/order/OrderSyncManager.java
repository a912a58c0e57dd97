/*
 * Restores this app's lingfu orders from the payment server into the local order store on a
 * background thread. start stores the listener and launches an OrderSyncTask. Under SYNC_LOCK,
 * that task checks isOrderUpdated, runs upgradeOldOrders if needed, then runs syncOrders. The
 * upgrade converts legacy orders, writes them locally and uploads them. The sync pulls remote
 * orders, drops those already stored with the same fuId and flags, and merges the rest. The
 * preferences file "od_setting" keeps the upgrade flag and the data mark of the last server result
 * that was applied.
 */
package oms.mmc.fu.core.module.order;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.pay.OrderRestoreListener;
import oms.mmc.fu.core.AppConfig;
import oms.mmc.fu.core.CoreCallback;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.data.LingFuDataManager;
import oms.mmc.fu.core.module.lingfu.UpgradeLoader;
import oms.mmc.fu.core.module.order.PaymentParams.PayType;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.pay.OrderContentData;
import oms.mmc.pay.OrderRecoverData;
import oms.mmc.pay.PayOrderManager;
import oms.mmc.pay.OrderForm;
import oms.mmc.util.Logger;
import oms.mmc.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderSyncManager implements CoreCallback {
    /**
     * An empty array used only as a monitor, shared by every OrderSyncTask so that two task runs
     * do not overlap.
     */
    static volatile int[] SYNC_LOCK = new int[0];

    private static OrderSyncManager instance = null;
    private OrderRestoreListener listener;
    private PayOrderManager payManager = null;
    private Context context = null;
    private SharedPreferences prefs = null;
    /**
     * Legacy orders loaded by upgradeOldOrders; the field stays set for the life of this instance
     * and is read again in mergeOrders.
     */
    private List<OrderMap> oldOrders = null;

    private OrderSyncManager(Context context) {
        this.context = context;
        payManager = PayOrderManager.getInstance(context);
        prefs = context.getSharedPreferences("od_setting", Context.MODE_PRIVATE);
    }

    /**
     * Creates the single instance on the first call; later calls return it and ignore their
     * context argument.
     */
    public static OrderSyncManager getInstance(Context context) {
        if (instance == null) {
            instance = new OrderSyncManager(context);
        }
        return instance;
    }

    private void mergeOrders(List<OrderMap> orderMaps) {

        Logger.e("[order async] 开始更新订单到数据库");
        if (oldOrders != null && oldOrders.size() != 0) {
            Logger.e("[order async] 旧订单转为新订单");
            // When legacy orders were loaded in this process, the legacy-app records are deleted
            // again and the legacy orders join the list to insert; the caller's list is changed in
            // place.
            OrderStore.deleteByAppId(context, "DADELINGFU");
            orderMaps.addAll(oldOrders);
        }

        if (orderMaps.size() != 0) {
            Logger.e("[order async] 插入同步后的订单");
            OrderUtils.saveOrders(context, orderMaps);
            LingFuDataManager.getInstance(context).reload();
        }
    }

    final boolean isOrderUpdated() {
        File dbOd = context.getDatabasePath("oms_mmc_ordermap.dat");
        // With no order database yet there is nothing to upgrade, so the flag is set and the
        // upgrade is skipped; otherwise the stored flag decides.
        if (!dbOd.exists()) {
            prefs.edit().putBoolean("od_updated", true).commit();
            return true;
        } else return prefs.getBoolean("od_updated", false);
    }

    final void upgradeOldOrders() {
        Logger.e("[order async] 升级旧订单");
        oldOrders = UpgradeLoader.loadUpgradeOrders(context);
        if (oldOrders != null && oldOrders.size() != 0) {
            Logger.e("[order async] 更新旧订单到数据库");
            OrderUtils.saveOrders(context, oldOrders);
            OrderStore.deleteByAppId(context, "DADELINGFU");
            LingFuDataManager.getInstance(context).reload();
            // Sends the converted orders to the server, each under a QING service id.
            uploadOrders();
        }
        // The flag is set even when no legacy orders were found, so later runs skip the upgrade.
        prefs.edit().putBoolean("od_updated", true).commit();
    }

    final void syncOrders() {
        Logger.e("[order async] 同步订单");
        String token = StringUtil.getDeviceId(context);
        String deviceId = StringUtil.getDeviceSn(context);
        Logger.e("[order async] dade productid= " + AppConfig.appId);
        OrderRecoverData orderRecover = payManager.recoverOrders(null, null, token, AppConfig.appId, deviceId);
        if (orderRecover == null) {
            Logger.e("[order async] 订单数据为空");
            // The listener must be set by start first; a null result reports failure.
            listener.onRestoreFinished(false);
        } else {
            String dataMD5 = prefs.getString("od_last_mark", null);
            // An unchanged data mark means this server result was already applied, so nothing is
            // written and success is reported.
            if (dataMD5 != null && dataMD5.equals(orderRecover.getDataMD5())) {
                Logger.e("[order async] 已经同步过这个版本的订单了");
                listener.onRestoreFinished(true);
            } else {
                try {
                    List<OrderContentData> orderContentDatas = orderRecover.getOrderContentDatas();
                    List<OrderMap> remoteOrders = new ArrayList<OrderMap>();
                    for (OrderContentData data : orderContentDatas) {
                        String importType = data.getImportType();
                        // Only records whose import type is "dadefuyun" are converted; all others
                        // are logged and skipped.
                        if (!"dadefuyun".equals(importType)) {
                            Logger.e("[order async] not target importtype: " + importType);
                            continue;
                        }
                        ServiceContent sc = data.getServiceContent();
                        String contentText = sc.getContent();
                        Logger.e("[order async] 找到订单记录=>>\n" + contentText);

                        // A record missing "fu" or "id" throws here, which aborts the whole sync
                        // and reports failure without saving the data mark.
                        JSONObject json = new JSONObject(contentText);
                        int fuFlags = json.getInt("fu");
                        String fuId = json.getString("id");

                        OrderMap om = OrderMap.newInstance(String.valueOf(System.currentTimeMillis()), context.getString(R.string.app_id));
                        om.putInt("OrderMap_key_order_flags", fuFlags);
                        om.putString("OrderMap_key_order_fuid", fuId);
                        remoteOrders.add(om);
                    }

                    if (remoteOrders.size() != 0) {
                        List<OrderMap> localOrders = OrderUtils.loadOrders(context);
                        List<OrderMap> shouldMerges = new ArrayList<OrderMap>();

                        // A remote order is merged only if no local order has the same fuId and
                        // flags. For example, with local (a, 5), remote (a, 5) is skipped but (a,
                        // 7) is merged. With no local orders, every remote order is merged.
                        for (OrderMap rm : remoteOrders) {
                            if (localOrders.size() == 0) {
                                shouldMerges = remoteOrders;
                                break;
                            } else {
                                boolean hasSaved = false;
                                for (OrderMap lm : localOrders) {
                                    String fuId1 = lm.getString("OrderMap_key_order_fuid");
                                    String fuId2 = rm.getString("OrderMap_key_order_fuid");
                                    int fuFlags1 = lm.getInt("OrderMap_key_order_flags");
                                    int fuFlags2 = rm.getInt("OrderMap_key_order_flags");
                                    if (fuId1.equals(fuId2) && fuFlags1 == fuFlags2) {
                                        hasSaved = true;
                                        break;
                                    }
                                }
                                if (!hasSaved) shouldMerges.add(rm);
                            }
                        }
                        mergeOrders(shouldMerges);
                    }

                    // The mark is saved only after merging, so a failed parse leaves it unchanged
                    // and the next run processes the full result again.
                    prefs.edit().putString("od_last_mark", orderRecover.getDataMD5()).commit();
                    listener.onRestoreFinished(true);
                } catch (JSONException e) {
                    Logger.error("[order async] 同步订单时发生错误!!\n", e);
                    listener.onRestoreFinished(false);
                }
            }
        }
    }

    /**
     * Called only from upgradeOldOrders, after oldOrders has been checked to be non-empty.
     */
    private void uploadOrders() {
        String token = StringUtil.getDeviceId(context);

        List<OrderForm> payRequests = new ArrayList<OrderForm>();
        for (OrderMap om : oldOrders) {
            String fuId = om.getString("OrderMap_key_order_fuid");
            int fuFlags = om.getInt("OrderMap_key_order_flags");
            ServiceContent serviceContent = OrderPayBase.createServiceContent(fuId, fuFlags);
            // Each legacy order is uploaded under the QING service id for its type and id, with
            // content that has no "action" key.
            String serviceId = BlessingOrderTable.getKey(LingFu.getType(fuFlags), LingFu.getId(fuFlags), PayType.QING);
            payRequests.add(new OrderForm(null, token, AppConfig.appId, serviceId, serviceContent));
        }

        if (!payRequests.isEmpty()) {
            payManager.uploadOrders(AppConfig.appId, null, null, token, payRequests);
        }
    }

    /**
     * Returns at once; the listener's result arrives on the background thread.
     */
    public void start(OrderRestoreListener sl) {
        listener = sl;
        new Thread(new OrderSyncTask(this)).start();
    }
}
