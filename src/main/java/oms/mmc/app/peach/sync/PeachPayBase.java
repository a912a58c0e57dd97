/*
 * Base payment handler for the peach product: subclasses implement startPay, and results reach the
 * registered PayCallback through onPaySuccess or onPayFailed, each of which also shows a toast.
 * Buyer data travels as JSON with the birthday in seconds; personFromJson and toServiceContent
 * convert between that JSON and PersonMap. buildOrderState rebuilds what a person has bought by
 * OR-ing the buy items of their local orders, and saveOrderAfterPay records a local order with buy
 * item 16 for the person named in the paid content.
 */
package oms.mmc.app.peach.sync;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.List;

import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;
import oms.mmc.pay.MMCPayController;
import oms.mmc.payment.BasePayHandler;
import oms.mmc.user.PersonMap;
import oms.mmc.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 2014桃花宴相关的支付接口
 * 
 * 
 */
public abstract class PeachPayBase extends BasePayHandler {

	public static float[] prices = new float[]{18f};
	public final static float[] basePrices = new float[]{18f};
	public final static float[] vipPrices = new float[]{38f};


	public final static String[] productIds = { "YOUR_PRODUCT_ID" };
	/**
	 * Chosen once at class load from the debug flag; SyncManager also sends this value as the
	 * product id.
	 */
	public final static String appId = Logger.debugEnabled ? "5000" : "111113";

	PayCallback callback;

	public Dialog dialog;

	public abstract void startPay(Activity context, OrderState orderState);

	public void setCallback(PayCallback callback) {
		this.callback = callback;
	}

	protected void onPaySuccess() {
		// With no callback set, neither the callback nor the toast runs.
		if (callback != null) {
			callback.onSuccess();
			Toast.makeText(getActivity(), R.string.oms_mmc_gm_pay_success, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onPayFailed() {
		if (callback != null) {
			callback.onError();
			Toast.makeText(getActivity(), R.string.oms_mmc_gm_pay_error_code_3, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onActivityResult(int arg0, int arg1, Intent data) {
	}

	@Override
	public void release() {
	}

	public static PersonMap personFromJson(JSONObject json) {
		PersonMap person = null;
		try {
			String name = json.getString("name");
			int gender = json.getInt("gender");
			long timeSeconds = json.getLong("birthday");
			// The content stores seconds, so this scales them to milliseconds, the inverse of
			// toServiceContent.
			timeSeconds *= 1000;
			int type = json.getInt("datetype");
			person = PersonMap.newInstance(name, gender, timeSeconds, type, "2014Peach");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return person;
	}

	public static MMCPayController.ServiceContent toServiceContent(PersonMap person) {
		int type = 1;
		String content;
		JSONObject json = new JSONObject();
		try {
			json.put("name", person.getName());
			json.put("gender", person.getGender());
			json.put("datetype", person.getType());
			// Milliseconds are divided by 1000, so sub-second parts are dropped and personFromJson
			// restores a whole-second time.
			json.put("birthday", person.getCalendar().getTimeInMillis() / 1000);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		content = json.toString();
		return new MMCPayController.ServiceContent(type, content);
	}

	public OrderState buildOrderState(PersonMap person) {
		final String fingerprint2 = person.getFingerPrint2();
		List<OrderMap> orders = OrderStore.queryByFingerprint(getContext(), fingerprint2);
		OrderState orderState = new OrderState(person);
		for (OrderMap orderMap : orders) {
			// Flags are OR-ed, so duplicate orders add nothing: two orders of 16 still give 16,
			// and hasVipItem is then true because 16 & 0xf0 is nonzero.
			int item = orderMap.getInt("order_buy_item");
			orderState.addBuyItem(item);
		}
		return orderState;
	}

	/**
	 * 支付成功后保存本地订单
	 */
	public void saveOrderAfterPay(MMCPayController.ServiceContent payContent) {
		String fingerprint2 = null;
		try {
			JSONObject content = new JSONObject(payContent.getContent());
			PersonMap person = personFromJson(content);
			fingerprint2 = person.getFingerPrint2();
			Logger.d("onPaySuccessed", fingerprint2);
		} catch (JSONException e) {
			// If parsing fails, fingerprint2 stays null and the order below is still inserted with
			// it.
			e.printStackTrace();
		}
		OrderMap orderMap = OrderMap.newInstance(fingerprint2, "2014Peach");
		orderMap.putInt("order_buy_item", 16);
		OrderStore.insertOrder(getContext(), orderMap);
	}
}
