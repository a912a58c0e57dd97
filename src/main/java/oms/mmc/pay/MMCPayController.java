/*
 * Drives an Alipay payment. It reads the device serial, channel and app id at construction and
 * builds a JSON order request that sends the app id as username and includes device info.
 * OrderService is asked for an order while a progress dialog shows. On a verified response, the
 * request is stored under the returned order id and the payment starts. Outcomes reach the
 * caller's PayCallback through the notifyPay methods, which add the order id when the callback is
 * an ExtendedPayCallback. ServiceContent carries a versioned string that travels in requests as
 * Base64-encoded JSON.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import oms.mmc.R;
import oms.mmc.channel.ChannelUtil;
import oms.mmc.codec.Base64Util;
import oms.mmc.pay.alipay.AlipayHelper;
import oms.mmc.pay.gmpay.GmPayManager;
import oms.mmc.pay.gmpay.InitCallback;
import oms.mmc.util.Logger;
import oms.mmc.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MMCPayController {
	private boolean initialized = false;
	private boolean released = false;
	/**
	 * 0 after construction and -1 when GmPayManager setup is skipped; GmInitListener is handed
	 * this controller.
	 */
	int gmPayStatus = 0;

	private GmPayManager gmPay;
	private AlipayHelper alipay;
	private OrderListener listener;
	
	private String appId;
	private String deviceSn;
	private String channel;
	private String countryCode;
	private PayCallback callback;
	private CallbackProxy callbackProxy;
	/**
	 * Maps each created order id to the Base64 of the request JSON that produced it, which
	 * loadDecodedOrder reads back.
	 */
	private SharedPreferences preferences;

	OrderService orderHelper;

	/**
	 * encode gives Base64 of {"version","content"} JSON, and decode reverses it. writeToParcel
	 * writes version then content, so CREATOR must read them in that order.
	 */
	public static class ServiceContent implements Parcelable {
		public static final Parcelable.Creator<ServiceContent> CREATOR = new ServiceContentCreator();

		int version;
		String content;

		public ServiceContent(int version, String content) {
			this.version = version;
			this.content = content;
		}

		public static ServiceContent decode(String content) {
			try {
				byte[] data = Base64Util.decode(content);
				String jsonstr = new String(data, "UTF-8");
				JSONObject jobj = new JSONObject(jsonstr);

				// A missing key throws JSONException, which the catch below turns into a null
				// result, as it does bad Base64 or JSON.
				int version = jobj.getInt("version");
				String cntstr = jobj.getString("content");
				return new ServiceContent(version, cntstr);
			} catch (Exception e) {
				Logger.error(e.getMessage(), e);
			}
			return null;
		}

		public String getContent() {
			return this.content;
		}

		String encode() {
			JSONObject jobj = new JSONObject();
			try {
				jobj.put("version", version);
				jobj.put("content", content);
			} catch (JSONException e) {
				Logger.warn(e.getMessage(), e);
			}
			return Base64Util.encode(jobj.toString());
		}

		public int describeContents() {
			return 0;
		}

		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(this.version);
			dest.writeString(this.content);
		}
	}

	/**
	 * 构造一个支付控制器
	 * 
	 * @param context
	 *            上下文对象
	 * @param appId
	 *            应用id
	 * @param callback
	 *            支付回调
	 */
	public MMCPayController(Context context, String appId, PayCallback callback) {
		this(context, appId, callback, null);
	}

	public MMCPayController(Context context, String appId,
			PayCallback callback, InitCallback initCallback) {
		// The three-argument form passes a null initCallback and so skips GmPayManager setup;
		// supplying an initCallback turns it on.
		this(context, appId, callback, initCallback, initCallback != null);
	}

	public MMCPayController(Context context, String appId,
			PayCallback callback, InitCallback initCallback, boolean needGmPay) {
		this.appId = appId;
		// An empty channel throws NullPointerException before any other setup; the country code is
		// always "CN".
		this.deviceSn = StringUtil.getDeviceSn(context);
		this.channel = ChannelUtil.getChannel(context);
		if (StringUtil.isEmpty(this.channel)) {
			throw new NullPointerException("渠道不能为空!");
		}
		this.countryCode = "CN";
		this.callback = callback;
		this.callbackProxy = new CallbackProxy(this);
		this.preferences = context.getSharedPreferences(
				"oms.mmc.mmcpaycontroller", Context.MODE_PRIVATE);
		this.orderHelper = OrderService.getInstance(context);

		this.gmPayStatus = 0;
		if (needGmPay) {
			GmPayManager.setup(context, new GmInitListener(this, initCallback));
		} else
			this.gmPayStatus = -1;
	}

	/**
	 * Returns the request JSON that handleOrderResponse stored for this order id, or null when it
	 * is absent, empty or not decodable.
	 */
	String loadDecodedOrder(String orderId) {
		String json = preferences.getString(orderId, null);
		if (StringUtil.isEmpty(json)) {
			if (Logger.debugEnabled) {
				Logger.debug("没找到订单号:" + orderId);
			}
			return null;
		}
		try {
			return new String(Base64Util.decode(json), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Fixed terminal type "1" and pay type "1", plus the Alipay product name and content on top of
	 * the base fields.
	 */
	private String buildAlipayPayload(String pid, String sid, String content,
			String pname, String pcontent) {
		JSONObject jobj = buildBaseRequest("1", pid, sid, content, channel, "1",
				appId, deviceSn, countryCode);
		try {
			jobj.put("alipay_productname", pname);
			jobj.put("alipay_productcontent", pcontent);
		} catch (JSONException e) {
			Logger.error(e.getMessage(), e);
		}
		return jobj.toString();
	}

	/**
	 * Any exception is logged and the object is returned with whatever fields were set so far.
	 * Under org.json, a null value passed to put removes the key, so null arguments are left out
	 * of the request.
	 */
	public static JSONObject buildBaseRequest(String terminalType,
			String productId, String serverId, String content, String channel,
			String payType, String username, String deviceSn,
			String countryCode) {
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("terminaltype", terminalType);
			jobj.put("productid", productId);
			jobj.put("serverid", serverId);
			jobj.put("channel", channel);
			jobj.put("pay_id", payType);
			jobj.put("username", username);
			jobj.put("servicecontent", content);
			jobj.put("devicesn", deviceSn);
			jobj.put("countrycode", countryCode);
			jobj.put("system", getDeviceInfo());
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
		}
		return jobj;
	}

	/**
	 * Confirm hands the activity, order id and listener to RetryConfirmListener; cancel goes to
	 * RetryCancelListener.
	 */
	void showRetryDialog(Activity activity, String orderId,
			OrderListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(R.string.oms_mmc_order_retry_message);
		builder.setPositiveButton(R.string.oms_mmc_confirm,
				new RetryConfirmListener(this, activity, orderId, listener));
		builder.setNegativeButton(R.string.oms_mmc_cancel,
				new RetryCancelListener(this));
		builder.create().show();
	}

	/**
	 * The response JSON must hold "content", Base64 order JSON, and "sign"; the signature is
	 * checked over the Base64 body before decoding. A failed signature only logs, and a missing
	 * key or bad decode is logged by the catch. In neither case is anything stored or started.
	 */
	void handleOrderResponse(Activity activity, AlipayHelper helper,
			String content, String order) {
		try {
			JSONObject jobj = new JSONObject(content);
			String body = jobj.getString("content");
			String sign = jobj.getString("sign");
			if (!SignVerifier.verify(body, sign)) {
				Logger.warn("verify is error:" + content);
			} else {
				byte[] data = Base64Util.decode(body);
				String ordercnt = new String(data, "UTF-8");
				if (Logger.debugEnabled)
					Logger.debug("order:" + ordercnt);
				jobj = new JSONObject(ordercnt);
				String orderId = jobj.getString("orderid");
				String alipayContent = jobj.getString("alipaycontent");
				Logger.debug("[alipay] alipaycontent=>> " + alipayContent);
				if (orderId != null) {
					// commit writes synchronously, so the stored request is saved before startPay
					// runs.
					preferences.edit()
							.putString(orderId, Base64Util.encode(order))
							.commit();
					if (listener != null) {
						listener.onOrderCreated(orderId);
					}
					helper.startPay(activity, orderId, alipayContent);
				}
			}
		} catch (Exception e) {
			Logger.warn(e.getMessage(), e);
		}
	}

	/**
	 * Fields are joined by '#' as manufacturer, model, device, SDK level and release, e.g.
	 * "maker#model#device#33#13".
	 */
	private static String getDeviceInfo() {
		StringBuilder builder = new StringBuilder();
		builder.append(Build.MANUFACTURER).append("#");
		builder.append(Build.MODEL).append("#");
		builder.append(Build.DEVICE).append("#");
		builder.append(Build.VERSION.SDK_INT).append("#");
		builder.append(Build.VERSION.RELEASE);
		return builder.toString();
	}

	/**
	 * The dialog cannot be cancelled by the user; OrderRequestCallback is given it together with
	 * the activity and listener.
	 */
	final void requestOrder(Activity activity, String data, OrderListener listener) {
		ProgressDialog dialog = new ProgressDialog(activity);
		dialog.setMessage(activity.getString(R.string.oms_mmc_order_request));
		dialog.setCancelable(false);
		dialog.show();
		this.orderHelper.request(activity, data, new OrderRequestCallback(this, dialog, activity, listener));
	}

	/**
	 * 获取支付宝接口工具类
	 * 
	 * @param activity
	 *            当前界面
	 * @return 支付宝接口工具类
	 */
	public AlipayHelper getAlipay(Activity activity) {
		// Created once with the first activity; later calls return the same helper even when given
		// a different activity.
		if (alipay == null) {
			alipay = new AlipayHelper(activity, callbackProxy);
		}
		return alipay;
	}

	/**
	 * 界面销毁.
	 */
	public void onDestroy() {
		// Releases GmPayManager only when one is held.
		if (this.gmPay != null)
			this.gmPay.dispose();
	}

	/**
	 * 界面返回事件处理函数.
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (gmPay != null)
			gmPay.handleActivityResult(requestCode, resultCode, data);
	}

	/**
	 * serviceContent must be non-null, since it is encoded first. AlipayOrderCallback receives the
	 * built payload and helper for use once the order request returns.
	 */
	public void requestPay(Activity activity, AlipayHelper alipay, String pid,
			String sid, ServiceContent serviceContent, String pname,
			String pcontent) {
		String servicecontent = serviceContent.encode();
		String data = buildAlipayPayload(pid, sid, servicecontent, pname,
				pcontent);
		Logger.info("[alipay] requestOrderId, data= " + data
				+ ", servicecontent= " + servicecontent);
		requestOrder(activity, data, new AlipayOrderCallback(this, activity,
				data, alipay));
	}

	/**
	 * A null callback is ignored; a plain PayCallback gets only product id, server id and content.
	 */
	protected void notifyPaySuccess(String orderId, String productId,
			String serverId, ServiceContent content) {
		if (this.callback != null) {
			if ((this.callback instanceof ExtendedPayCallback))
				((ExtendedPayCallback) this.callback).onPaySuccess(orderId,
						productId, serverId, content);
			else
				this.callback.onPaySuccess(productId, serverId, content);
		}
	}

	/**
	 * Same dispatch as notifyPaySuccess, for the failure callbacks.
	 */
	protected void notifyPayFailure(String orderId, String productId,
			String serverId, ServiceContent content, String reason) {
		if (this.callback != null) {
			if ((this.callback instanceof ExtendedPayCallback))
				((ExtendedPayCallback) this.callback).onPayFailure(orderId,
						productId, serverId, content);
			else
				this.callback.onPayFailure(productId, serverId, content);
		}
	}

	/**
	 * Same dispatch as notifyPaySuccess, for the cancel callbacks.
	 */
	protected void notifyPayCancel(String orderId, String productId,
			String serverId, ServiceContent content) {
		if (this.callback != null)
			if ((this.callback instanceof ExtendedPayCallback))
				((ExtendedPayCallback) this.callback).onPayCancel(orderId,
						productId, serverId, content);
			else
				this.callback.onPayCancel(productId, serverId, content);
	}
}
