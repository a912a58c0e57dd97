/*
 * Runs payment for an order. startPay shows a dialog whose confirm and cancel buttons go to
 * PayOptionClickListener and DismissClickListener, and both reach the dialog through the field
 * inherited from PeachPayBase. Confirming calls startPayment, which hands the service content and
 * share name to the pay controller built in onCreate. The controller reports back through the
 * PayCallback methods, which forward to the base class, and on success the order is also saved.
 * Activity results and destruction go to the controller, so onCreate must run before any of them.
 */
package oms.mmc.fortunetelling.fate.peach;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import oms.mmc.app.peach.sync.OrderState;
import oms.mmc.app.peach.sync.PeachPayBase;
import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.pay.PayCallback;
import oms.mmc.pay.alipay.AlipayHelper;

public class PeachPayActivity extends PeachPayBase implements PayCallback {
	
	private MMCPayController payController;
	private AlipayHelper payInfo;
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		payController.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void startPay(Activity act, OrderState pt) {
		// Each call replaces the dialog field. The listeners read that field at click time, so
		// they dismiss whichever dialog was shown last.
		dialog = new Dialog(act, R.style.fy_peach_dialog_tran);
		LayoutInflater inflater = act.getLayoutInflater();
		View layout = inflater.inflate(R.layout.fy_peach_pay_dialog, null);
		dialog.setContentView(layout);
		
		RadioGroup rg = (RadioGroup) layout.findViewById(R.id.fy_peach_pay_dialog_radiogroup);
		Button btn_confirm = (Button) layout.findViewById(R.id.fy_peach_pay_dialog_btn_pay);
		Button btn_cancel = (Button) layout.findViewById(R.id.fy_peach_pay_dialog_btn_cancel);
		
		btn_confirm.setOnClickListener(new PayOptionClickListener(this, rg, pt));
		btn_cancel.setOnClickListener(new DismissClickListener(this));
		
		dialog.show();
	}
	
	public void startPayment(Activity act, OrderState pt, boolean isAnjia, int itemId, String name, ServiceContent svcontent, float price) {
		// The share name fills both of the last two arguments, the same slots PayOrderActivity
		// fills with the shop name and shop content.
		this.payController.requestPay(getActivity(), this.payInfo, PeachPayBase.appId, "geren_taohua", svcontent, name, name);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.payController = new MMCPayController(getActivity(), null, this);
		this.payInfo = this.payController.getAlipay(this.getActivity());
	}
	
	@Override
	public void onPaySuccess(String param, String orderId, ServiceContent svcontent) {
		super.onPaySuccess();
		super.saveOrderAfterPay(svcontent);
	}

	@Override
	public void onPayCancel(String param, String orderId, ServiceContent svcontent) {
		super.onPayCancel();
	}

	@Override
	public void onPayFailure(String param, String orderId, ServiceContent svcontent) {
		super.onPayFailed();
	}
	
	@Override
	public void onDestroy() {
		this.payController.onDestroy();
		super.onDestroy();
	}
}
