/*
 * Singleton that restores peach orders from the payment server into the local person and order
 * stores, and uploads orders kept in an older local format. syncFromServer runs off the main
 * thread, started by SyncRunnable or SyncTask, and skips the import when the server data's MD5
 * matches the one last saved in preferences. Each imported person or order is posted to a
 * main-looper Handler, and handleMessage writes it to PersonStore or OrderStore. uploadOldOrders
 * clears the issync preference, then collectOldOrders both builds upload forms and rewrites the
 * matching old orders into the new format.
 */
package oms.mmc.app.peach.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oms.mmc.pay.OrderRestoreListener;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;
import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.OrderContentData;
import oms.mmc.pay.OrderForm;
import oms.mmc.pay.OrderRecoverData;
import oms.mmc.pay.PayOrderManager;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.util.Logger;
import oms.mmc.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 同步管理器
 * 
 */
public class SyncManager implements Handler.Callback {
	static SyncManager instance;
	private Handler handler;
	private Context appContext;
	private SharedPreferences prefs;
	/**
	 * Static guard against starting a second background sync; SyncRunnable clears it when
	 * syncFromServer returns.
	 */
	static boolean syncing = false;

	/**
	 * 单例模式 构造方法私有化
	 * 
	 * @param context
	 */
	private SyncManager(Context context) {
		// 获得ApplicationContext对象
		appContext = context.getApplicationContext();
		prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
		// Store writes are posted here so they run on the main thread in handleMessage rather than
		// on the sync thread.
		handler = new Handler(Looper.getMainLooper(), this);
	}

	/**
	 * 获得该对象的实例
	 * 
	 * @param context
	 * @return
	 */
	public static SyncManager getInstance(Context context) {
		// Only the first call's context is used; later calls get the same instance whatever
		// context they pass.
		synchronized (SyncManager.class) {
			if (instance == null) {
				instance = new SyncManager(context);
			}
			return instance;
		}
	}

	/**
	 * 导入，冲洗客户端和服务端数据
	 * 
	 * @param persons
	 * @param orders
	 * @param data 服务器的一份数据
	 */
	private void importPeachOrder(HashMap<String, PersonMap> persons, List<OrderMap> orders, OrderContentData data) throws JSONException {
		String serverId = data.getServerId();
		MMCPayController.ServiceContent serviceContent = data.getServiceContent();
		String content = serviceContent.getContent();
		JSONObject json = new JSONObject(content);

		// The opt getters give an empty string or 0 for missing fields instead of throwing; only a
		// malformed content string throws.
		String name = json.optString("name");
		PersonMap p = PersonMap.newInstance(//
				name,//
				json.optInt("gender"), //
				json.optLong("birthday") * 1000, //
				json.optInt("datetype"),//
				"2014Peach");
		final String fingerprint2 = p.getFingerPrint2();
		// Putting the new person into the map stops later orders for the same person in this pass
		// from saving that person again.
		if (!persons.containsKey(fingerprint2)) {
			persons.put(fingerprint2, p);
			handler.obtainMessage(0, p).sendToTarget();
			if (Logger.debugEnabled) {
				Logger.e("发现用户:" + name);
			}
		}
		OrderMap orderMap = OrderMap.newInstance(fingerprint2, "2014Peach");
		orderMap.putInt("order_buy_item", 16);
		orders.add(orderMap);
		handler.obtainMessage(1, orderMap).sendToTarget();
		if (Logger.debugEnabled) {
			Logger.e("发现订单:" + fingerprint2 + ":" + serverId);
		}
	}

	/**
	 * 启动后台同步任务,避免多次启动任务
	 */
	public void startBackgroundSync() {
		if (syncing == false) {
			syncing = true;
			new Thread(new SyncRunnable(SyncManager.this)).start();
		}
	}

	/**
	 * 
	 * 启动同步任务
	 * 
	 * @param listener 同步监听器
	 */
	public void startSync(OrderRestoreListener listener) {
		// The listener gets the result on the main thread once the sync finishes.
		new SyncTask(this).execute(listener);
	}

	/**
	 * @return 是否还需要上传旧订单
	 */
	public boolean isSynced() {
		// Defaults to true until uploadOldOrders first runs, and stays false after that.
		return prefs.getBoolean("issync", true);
	}

	/**
	 * 上传服务端之前的旧数据
	 */
	public void uploadOldOrders() {
		// This is written before collecting, so the flag is cleared even when there are no old
		// orders.
		prefs.edit().putBoolean("issync", false).commit();
		PayOrderManager payController = PayOrderManager.getInstance(appContext);
		List<OrderForm> orderForms = collectOldOrders();
		if (!orderForms.isEmpty()) {
			Logger.info("上传旧订单");
			payController.uploadOrders(PeachPayBase.appId, null, null, StringUtil.getDeviceId(appContext), orderForms);
		}
	}

	/**
	 * 采集旧订单数据
	 * 
	 * @return orderForm 取出之前的的旧订单数据
	 */
	public List<OrderForm> collectOldOrders() {
		String deviceId = StringUtil.getDeviceId(appContext);
		String productId = PeachPayBase.appId;
		List<OrderForm> formList = new ArrayList<OrderForm>();
		List<OrderMap> orders = OrderStore.queryAll(appContext);
		List<PersonMap> persons = PersonStore.getPersons(appContext);

		List<OrderMap> filtered = new ArrayList<OrderMap>();
		for (OrderMap orderMap : orders) {
			if (orderMap.getFingerPrint() != null && !orderMap.getFingerPrint().equals("#")) {
				filtered.add(orderMap);
			}
		}
		orders = filtered;

		for (OrderMap orderMap : orders) {
			for (PersonMap person : persons) {
				// Old orders are matched to people by the first fingerprint. The replacement order
				// below is keyed by fingerprint2 under "2014Peach" with buy item 16, which is the
				// form buildOrderState reads.
				if (orderMap.getFingerPrint().equals(person.getFingerPrint())) {
					if (orderMap.getInt("order_buy_item") != 0) {
						MMCPayController.ServiceContent sc = PeachPayBase.toServiceContent(person);
						/**
						 * 旧的产品都是“geren_taohua”
						 */
						OrderForm orderForm = new OrderForm(null, deviceId, productId, "geren_taohua", sc);
						formList.add(orderForm);
						// 老订单转换为新的订单
						OrderStore.deleteByFingerprint(appContext, orderMap.getFingerPrint());
						OrderMap order = OrderMap.newInstance(person.getFingerPrint2(), "2014Peach");
						order.putInt("order_buy_item", 16);
						OrderStore.insertOrder(appContext, order);
					}
				}
			}
		}
		return formList;
	}

	/**
	 * 构同步逻辑
	 * 
	 * @return 是否从服务器返回到数据信息
	 */
	final boolean syncFromServer() {
		String deviceId = StringUtil.getDeviceId(appContext);
		String productId = PeachPayBase.appId;
		String sn = StringUtil.getDeviceSn(appContext);
		PayOrderManager payController = PayOrderManager.getInstance(appContext);

		OrderRecoverData data = payController.recoverOrders(null, null, deviceId, productId, sn);

		if (data == null) {
			Logger.e("没有数据需要恢复");
			return false;
		}

		// This is the MD5 of the last imported payload. An identical payload returns false without
		// touching the stores.
		String lastKey = prefs.getString("last_async_key", null);
		if (lastKey != null && lastKey.equals(data.getDataMD5())) {
			Logger.e("已经同步过。。。");
			return false;
		}

		List<PersonMap> peopleList = PersonStore.getPersons(appContext);
		HashMap<String, PersonMap> persons = new HashMap<String, PersonMap>();
		for (PersonMap p : peopleList) {
			persons.put(p.getFingerPrint2(), p);
		}
		List<OrderMap> orders = OrderStore.queryByAppId(appContext, "2014Peach");

		for (OrderContentData o : data.getOrderContentDatas()) {
			String importType = o.getImportType();
			// Only "peach" entries are imported; a JSON error skips that entry, and the remaining
			// entries are still processed.
			if ("peach".equals(importType)) {
				try {
					importPeachOrder(persons, orders, o);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		// Saved after the loop, so this payload is skipped next time even if some of its entries
		// failed to parse.
		prefs.edit().putString("last_async_key", data.getDataMD5()).commit();

		return true;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 0) {
			if (msg.obj != null && msg.obj instanceof PersonMap) {
				PersonStore.savePerson(appContext, (PersonMap) msg.obj);
			} else {
				// Returning true marks the message as handled when its object has the wrong type;
				// other what values fall through to false.
				return true;
			}
		} else if (msg.what == 1) {
			if (msg.obj != null && msg.obj instanceof OrderMap) {
				OrderStore.insertOrder(appContext, (OrderMap) msg.obj);
			} else {
				return true;
			}
		}
		return false;
	}

}
