/*
 * Turns the message posted by AlipayHelper.startPay into listener callbacks. For what 1 it closes
 * any dialog, builds a PayResult from the result string and branches on its status. "9000" calls
 * notifySuccess, "8000" calls notifyProcessing and then shows a tips alert on the helper's
 * activity, and any other value calls notifyFailure with no message. Other what values are
 * ignored, and exceptions are logged rather than thrown.
 */
package oms.mmc.pay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import oms.mmc.R;
import oms.mmc.util.Logger;

/**
 * 支付宝结果
 */
@SuppressLint("HandlerLeak")
class PayResultHandler extends Handler {

    final AlipayHelper helper;

    PayResultHandler(AlipayHelper helper) {
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message msg) {
        String actionId = null;
        try {
            String resultInfo = (String) msg.obj;
            if (msg.getData() != null) {
                // Without a data bundle the action id stays null, and every callback receives
                // null.
                actionId = msg.getData().getString("action_id");
            }
            switch (msg.what) {
                case 1: {
                    helper.dismissDialog();
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.resultStatus;

                    // TextUtils.equals accepts null, so a missing status matches neither code and
                    // ends in notifyFailure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        helper.notifySuccess(actionId);
                    } else {

                        if (TextUtils.equals(resultStatus, "8000")) {
                            helper.notifyProcessing(actionId);
                            Activity activity = helper.activity;
                            DialogHelper.showAlertDialog(activity, activity.getString(R.string.oms_mmc_tips),
                                    activity.getString(R.string.oms_mmc_alipay_error_msg_confirm), android.R.drawable.ic_dialog_alert);
                        } else {
                            helper.notifyFailure(actionId, null);
                        }
                    }
                }
                break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger.error(e.getMessage(), "支付宝回调出错2:", e);
        }
    }
}
