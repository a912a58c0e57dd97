/*
 * Base for screens that sell fu services. onCreate fetches the payment implementation registered
 * as "fy_ver_pay" and wires its listener to PayCallbackAdapter. It also builds the confirmation
 * dialog, whose buttons go to PayDialogListener. Activity results and onDestroy are forwarded to
 * that implementation. startPayment asks the subclass for PaymentParams, prices them with the
 * "fy_ver_price" calculator, fills the dialog and shows it. onPaySuccess uses the fu and pay type
 * that startPayment stored, so a payment must have been started before a success is reported.
 */
package oms.mmc.fu.core.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import oms.mmc.digest.UrlHashUtil;
import oms.mmc.util.Logger;
import oms.mmc.util.ViewUtil;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.FuEventTracker;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.order.OrderPayBase;
import oms.mmc.fu.core.module.order.PaymentParams;
import oms.mmc.fu.core.module.order.PaymentParams.PayType;
import oms.mmc.fu.core.module.pricing.PriceCalculator;
import oms.mmc.fu.core.module.pricing.QingPriceCalculator;
import oms.mmc.fu.core.ui.dialog.CountDialog;
import oms.mmc.widget.ActionDialog;

public class FyBasePayableActivity extends FyBaseActivity {

    OrderPayBase payManager = null;
    private LingFu lingFu = null;
    private PayType payType = null;

    ActionDialog payDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        payManager = (OrderPayBase) getVersionManager().getVersionImpl(this, "fy_ver_pay");
        if (payManager == null) {
            Logger.fatal("请检查在Application中是否注册了'Version.PAY'对应的版本控制, 否则支付将不可用!!");
        }

        payManager.onCreate(savedInstanceState);
        payManager.setPayListener(new PayCallbackAdapter(this));

        payDialog = new ActionDialog(this, R.style.FyQianMingDialog);
        payDialog.setContentLayout(R.layout.fy_layout_fu_dialog_paynotice);
        payDialog.setButtons(R.string.fy_fu_pay_notice_pay, R.string.fy_fu_pay_notice_cancel, new PayDialogListener(this));
        payDialog.setCancelable(false);

        payDialog.getPositiveButton().setBackgroundResource(R.drawable.fy_lingfu_btn_pay);
        payDialog.getNegativeButton().setBackgroundResource(R.drawable.fy_lingfu_btn_cancel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        payManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        payManager.onDestroy();
    }

    /**
     * Subclass hook. Its result must carry a fu, because startPayment reads params.fu straight
     * away.
     */
    protected PaymentParams createPaymentParams(PaymentParams params) {
        return params;
    }

    protected void onPaySuccess(String paymentId) {
        Logger.e("[pay] success. action=" + paymentId);
        // A free QING purchase logs only the limited-qingfu event. Every other purchase logs the
        // pay-type event plus the event for its own type.
        if (lingFu.isFree() && PayType.QING == payType) {
            FuEventTracker.logLimitedQingfu(this, lingFu);
        } else {
            FuEventTracker.logWithPayType(this, lingFu.fuName, payType);
            switch (payType) {
            case QING:
                FuEventTracker.logQingfu(this, lingFu.fuName);
                break;
            case KAIGUANG:
                FuEventTracker.logKaiguang(this, lingFu.fuName);
                break;
            case JIACHI:
                FuEventTracker.logJiachi(this, lingFu.fuName);
                break;
            }
        }
    }

    protected void onPayFailed(String code, String message) {
    }

    /**
     * The cancel count lives in "od_setting" and persists across launches. The hint shows only on
     * the 1st and 5th cancellation, not on the 2nd to 4th or the 6th onward.
     */
    protected void onPayCancelled(String orderId) {
        SharedPreferences sp = getSharedPreferences("od_setting", MODE_PRIVATE);
        int count = sp.getInt("od_cancel", 0);
        count += 1;
        sp.edit().putInt("od_cancel", count).commit();

        if (count == 1 || count == 5) {
            showCancelHint(count);
        }
    }

    private void showCancelHint(int count) {
        new CountDialog(this, count).show();
    }

    protected void onPayEnded() {
    }

    protected void startPayment(PayType payType) {
        PaymentParams params = createPaymentParams(new PaymentParams());
        lingFu = params.fu;
        this.payType = payType;

        params.type = payType;

        PriceCalculator calculator = (PriceCalculator) getVersionManager().getVersionImpl(this, "fy_ver_price");

        // A free fu bought as QING is priced at 0 without asking the calculator. All other cases
        // are priced by fu type, id and pay type.
        float price = params.price = PayType.QING == payType && params.fu.isFree() ? 0.0f : calculator.calculatePrice(params.fu.getType(), params.fu.getId(),
                payType);

        if (PayType.QING == payType) {
            // 每一次请香下订单
            params.fu.fuId = UrlHashUtil.hash(String.valueOf(System.nanoTime()));
            params.id = params.fu.fuId;
        } else {
            params.id = params.fu.fuId;
        }

        payDialog.setData(params);

        TextView name = (TextView) ViewUtil.findView(payDialog.getContentView(), R.id.fy_fu_dialog_pay_fun_text);

        int nameResId = -1;
        if (PayType.JIACHI == payType) {
            nameResId = R.string.fy_fu_qianming_fun_jiachi;
        } else if (PayType.KAIGUANG == payType) {
            nameResId = R.string.fy_fu_qianming_fun_kaiguang;
        }

        // nameResId stays -1 only for QING, which then shows the fu's own description.
        if (nameResId > -1) {
            name.setText(nameResId);
        } else {
            name.setText(LingFuDataUtils.getLingFuDesc(this, params.fu.getType(), params.fu.getId()));
        }

        TextView priceText = (TextView) ViewUtil.findView(payDialog.getContentView(), R.id.fy_fu_dialog_pay_price_text);
        priceText.setText(getString(R.string.fy_fu_pay_notice_price, price));

        // For QING priced by QingPriceCalculator, the price text is still set but kept hidden.
        if (PayType.QING == payType && calculator instanceof QingPriceCalculator) {
            priceText.setVisibility(View.INVISIBLE);
        } else {
            priceText.setVisibility(View.VISIBLE);
        }

        payDialog.show();
    }
}
