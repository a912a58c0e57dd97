/*
 * Runs an Alipay payment through the SDK's PayTask and reports the outcome to a PayListener. The
 * constructor calls onStart at once. startPay waits for PayTask.pay to return its raw result
 * string, then posts that string with the caller's code to PayResultHandler. The handler parses
 * it, calls back into the notify methods here and reads the activity field to show dialogs.
 */
package oms.mmc.pay.alipay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import oms.mmc.util.Logger;
import oms.mmc.pay.PayListener;

/**
 * 支付宝支付Helper
 */
public class AlipayHelper {

    Activity activity;
    private ProgressDialog progressDialog = null;
    /**
     * Created without a Looper argument, so it is bound to the thread that constructs this helper,
     * and handleMessage runs on that thread.
     */
    private Handler handler = new PayResultHandler(this);
    private PayListener listener;

    public AlipayHelper(Activity activity, PayListener listener) {
        this.listener = listener;
        this.activity = activity;
        notifyStart();
    }


    final void dismissDialog() {
        try {
            if (null != progressDialog) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            Logger.exception(e.getMessage(), e);
        }
    }

    protected void notifyStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    public void startPay(Activity activity, final String code, final String orderInfo) {
        PayTask alipay = new PayTask(activity);
        String result = alipay.pay(orderInfo);
        if (Logger.debugEnabled) {
            Logger.info("[alipay] alipay orderinfo = " + orderInfo);
            Logger.info("[alipay] alipay result = " + result);
        }
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;

        Bundle bundle = new Bundle();
        // This key must match the one PayResultHandler reads. The code becomes the action id
        // passed to every listener callback.
        bundle.putString("action_id", code);
        msg.setData(bundle);

        handler.sendMessage(msg);
    }

    protected void notifyProcessing(String actionId) {
        if (listener != null) {
            listener.onPayCancel(actionId);
        }
    }

    protected void notifyFailure(String actionId, String errorMsg) {
        if (listener != null) {
            listener.onPayFailure(actionId, errorMsg);
        }
    }

    protected void notifySuccess(String actionId) {
        if (listener != null) {
            listener.onPaySuccess(actionId);
        }
    }

}
