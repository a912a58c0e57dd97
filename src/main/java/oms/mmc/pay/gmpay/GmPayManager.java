/*
 * Wraps an IabHelper for Google Play in-app billing and routes its results to a PayListener. The
 * constructor reads the public key from the GM_KEY manifest meta-data and creates the helper. The
 * listener objects built in field initializers call back into showResultError, notifyError,
 * notifyPurchaseError and deliverPurchase. The SKU arrays let PurchaseListenerImpl decide whether
 * a purchase is consumed before delivery or delivered at once.
 */
package oms.mmc.pay.gmpay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import oms.mmc.R;
import oms.mmc.util.Logger;
import oms.mmc.util.StringUtil;
import oms.mmc.pay.PayListener;

/**
 * 内购帮助类
 */
public class GmPayManager {

    private Context context;
    /**
     * Package-private so the listener classes can reach it; dispose sets it to null.
     */
    IabHelper iabHelper;
    private PayListener payListener;


    /**
     * GooglePlay消耗列表
     */
    final String[] consumableSkus;
    /**
     * GooglePlay不消耗列表
     */
    final String[] nonConsumableSkus;
    /**
     * GooglePlay订阅商品列表
     */
    final String[] subscriptionSkus;

    /**
     * Used only by setup, with no SKU arrays and no listener. It still needs GM_KEY in the
     * manifest, or the constructor throws.
     */
    private GmPayManager(Context context) {
        this(context, null, null, null);
    }

    public GmPayManager(Context context, String[] consumableSkus, String[] nonConsumableSkus, PayListener payListener) {
        this(context, consumableSkus, nonConsumableSkus, null, payListener);
    }

    public GmPayManager(Context context, String[] consumableSkus, String[] nonConsumableSkus, String[] subscriptionSkus, PayListener payListener) {
        // A missing package leaves publicKey null. The check below turns that, like an empty key,
        // into IllegalArgumentException, so no manager is built without GM_KEY.
        String publicKey = null;
        try {
            publicKey = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("GM_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (StringUtil.isEmpty(publicKey)) {
            throw new IllegalArgumentException("请检查你的Manifest里是否设置了GM_KEY的metedata！");
        }

        this.consumableSkus = consumableSkus;
        this.nonConsumableSkus = nonConsumableSkus;
        this.subscriptionSkus = subscriptionSkus;
        this.payListener = payListener;
        this.context = context;

        Logger.debug(TAG, "Creating IAB helper.");
        iabHelper = new IabHelper(this.context, publicKey);
        iabHelper.enableDebugLogging(Logger.debugEnabled);
    }


    private void showToast(Context context, int msgId) {
        showToastMessage(context, context.getString(msgId));
    }

    private void showToastMessage(final Context context, String msg) {
        // On the main thread the toast is shown directly. From any other thread a ToastRunnable is
        // posted to a main-looper Handler instead.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, context, msg));
        }
    }

    /**
     * Does nothing when callback is null. Otherwise it builds a manager through the private
     * constructor, starts IabHelper setup and reports only success or failure, as a boolean,
     * through ResultAdapter.
     */
    public static void setup(Context context, InitCallback callback) {
        if (callback != null) {
            GmPayManager man = new GmPayManager(context);
            man.iabHelper.startSetup(new ResultAdapter(callback));
        }
    }

    /**
     * 初始化监听
     */
    private SetupListener setupListener = new SetupListenerImpl(this);
    /**
     * 购买监听
     */
    private PurchaseListener purchaseListener = new PurchaseListenerImpl(this);


    /**
     * 多次消耗监听
     */
    private ConsumeMultiListener consumeMultiListener = new ConsumeMultiListenerImpl(this);


    /**
     * 消耗监听
     */
    ConsumeListener consumeListener = new ConsumeListenerImpl(this);

    /**
     * Maps a response code to a toast string, and a null result counts as -1. For example,
     * response 4 toasts oms_mmc_gm_pay_error_code_4, while 5, -1005 and other unlisted codes show
     * nothing.
     */
    void showResultError(IabResult result) {
        int msgId = -1;
        int errorCode = result != null ? result.response : -1;
        switch (errorCode) {
            case 3:
                msgId = R.string.oms_mmc_gm_pay_error_code_3;
                break;
            case 4:
                msgId = R.string.oms_mmc_gm_pay_error_code_4;
                break;
            case 5:
                break;
            case 6:
                msgId = R.string.oms_mmc_gm_pay_error_code_6;
                break;
            case 7:
                msgId = R.string.oms_mmc_gm_pay_error_code_7;
                break;
            case 8:
                msgId = R.string.oms_mmc_gm_pay_error_code_8;
                break;
            case -1001:
                msgId = R.string.oms_mmc_gm_pay_error_code_m1001;
                break;
            case -1002:
                msgId = R.string.oms_mmc_gm_pay_error_code_m1002;
                break;
            case -1003:
                msgId = R.string.oms_mmc_gm_pay_error_code_m1003;
                break;
            case -1004:
                msgId = R.string.oms_mmc_gm_pay_error_code_m1004;
                break;
            case -1006:
                msgId = R.string.oms_mmc_gm_pay_error_code_m1006;
                break;
            case -1007:
                msgId = R.string.oms_mmc_gm_pay_error_code_m1007;
                break;
            case -1008:
                msgId = R.string.oms_mmc_gm_pay_error_code_m1008;
                break;
            case -1009:
                msgId = R.string.oms_mmc_gm_pay_error_code_m1009;
                break;
            case -1010:
                msgId = R.string.oms_mmc_gm_pay_error_code_m1010;
                break;
            default:
                break;
        }

        if (msgId != -1) {
            showToast(context, msgId);
        }
    }


    static final String TAG = "GMPayManagerV3";

     /**
      * Releases the helper and clears the field. handleActivityResult does not check for null, so
      * it must not be called after this.
      */
     public void dispose() {
        Logger.debug(TAG, "Destroying helper.");
        if (iabHelper != null) iabHelper.dispose();
        iabHelper = null;
    }

    /**
     * Forwards the activity result to IabHelper, which returns true when it handled it; beyond
     * logging, nothing else is done here.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // Pass on the activity result to the helper for handling
        if (iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            Logger.debug(TAG, "onActivityResult handled by IABUtil.");
        }
    }


    /**
     * result must be non-null. Its response code becomes the error text, so response 7 is reported
     * as "7".
     */
    protected void notifyError(String code, IabResult result) {
        if (payListener != null) {
            payListener.onPayFailure(code, String.valueOf(result.getResponse()));
        }
    }

    /**
     * Reports a cancel with the purchase's order id, or with null when there is no purchase.
     */
    protected void notifyPurchaseError(Purchase purchase) {
        if (payListener != null) {
            String orderId = null;
            if (purchase != null) {
                orderId = purchase.getOrderId();
            }
            payListener.onPayCancel(orderId);
        }
    }


    /**
     * <h3>发放购买.</h3> 里面用的哪些变量，是根据Purchase来的
     *
     * @param p Purchase
     */
    protected void deliverPurchase(Purchase p) {
        if (p != null && payListener != null) {
            // An OnGmpayListener gets onDeliver with the order id, purchase time, token and
            // developer payload, in that order. Any other listener gets only onPaySuccess with the
            // order id. Nothing happens when p or the listener is null.
            if (payListener instanceof OnGmpayListener) {
                if (Logger.debugEnabled) {
                    Logger.error("OnGmpayListener --- >");
                }
                OnGmpayListener listener = (OnGmpayListener) payListener;
                String orderId = p.getOrderId();
                String dataSignature = p.developerPayload;
                String signedData = p.token;
                listener.onDeliver(orderId, p.purchaseTime, signedData, dataSignature);
            } else {
                if (Logger.debugEnabled) {
                    Logger.error("not a OnGmpayListener --- >");
                }
                payListener.onPaySuccess(p.getOrderId());
            }
        }
    }
}
