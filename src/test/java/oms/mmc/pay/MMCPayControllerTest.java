/*
 * Exercises MMCPayController's order and payment flow under Robolectric. It covers requesting an
 * order from OrderService with progress and retry dialogs, mapping Alipay PayTask results to the
 * host's PayCallback, and rejecting order answers whose signature fails. It also covers Google
 * Play setup and purchase failures, ServiceContent round trips and the OrderRestorer button. Each
 * test gets a fresh activity, a reset PayTask and a new recording Host. Work posted to the main
 * looper runs only when idle() is called, before the assertions look at dialogs or recorded
 * events.
 */
package oms.mmc.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Parcel;
import android.widget.Button;

import com.alipay.sdk.app.PayTask;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oms.mmc.R;
import oms.mmc.codec.Base64Util;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.pay.gmpay.GmPayManager;
import oms.mmc.pay.gmpay.IabResult;
import oms.mmc.pay.gmpay.InitCallback;
import oms.mmc.pay.gmpay.PurchaseListener;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MMCPayControllerTest {
    private Activity activity;
    private Host host;
    private MMCPayController controller;

    /** The host's PayCallback: records what it hears. */
    static class Host implements PayCallback {
        /**
         * Each callback appends "kind productId serverId", so a null id shows as the text null, as
         * in "cancel null null".
         */
        final List<String> events = new ArrayList<String>();
        /**
         * Holds only the content of the latest callback; every event overwrites it, so a test
         * whose last event is for an unknown order sees null.
         */
        ServiceContent content;

        public void onPaySuccess(String productId, String serverId, ServiceContent content) {
            record("success", productId, serverId, content);
        }

        public void onPayFailure(String productId, String serverId, ServiceContent content) {
            record("failure", productId, serverId, content);
        }

        public void onPayCancel(String productId, String serverId, ServiceContent content) {
            record("cancel", productId, serverId, content);
        }

        private void record(String what, String productId, String serverId, ServiceContent content) {
            events.add(what + " " + productId + " " + serverId);
            this.content = content;
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        // Reset so that the last order info and the next result seen by assertions come only from
        // this test's payments.
        PayTask.reset();
        host = new Host();
        controller = new MMCPayController(activity, null, host);
    }

    /**
     * Builds a new ServiceContent on each call, so tests compare getContent values rather than
     * identity.
     */
    private static ServiceContent reading() {
        return new ServiceContent(1, "{\"name\":\"小红\",\"gender\":0}");
    }

    /**
     * Dialog changes and host callbacks queued on the main looper happen only when this runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The request the controller keeps for an order it has started, as handleOrderResponse saves it. */
    private void saveOrder(String orderId, String productId, String serverId, ServiceContent content) {
        // The Alipay tests rely on this entry to let the controller find the product, server id
        // and content for an order id. The value is the Base64 of the request JSON, stored under
        // the order id in the controller's preferences file.
        String data = MMCPayController.buildBaseRequest("1", productId, serverId, content.encode(),
                "official", "1", null, "sn", "CN").toString();
        activity.getSharedPreferences("oms.mmc.mmcpaycontroller", 0).edit()
                .putString(orderId, Base64Util.encode(data)).commit();
    }

    @Test
    public void orderRequestShowsProgressThenOffersRetryWhenTheServerIsUnreachable() {
        // The controller reaches this same OrderService, as the order count asserted below shows,
        // so switching it offline makes the controller's order request fail.
        OrderService server = OrderService.getInstance(activity);
        server.setOnline(false);
        controller.requestPay(activity, controller.getAlipay(activity), "111113", "geren_taohua",
                reading(), "小红_羊年", "小红_羊年");

        // The progress dialog is already showing when requestPay returns. Only after idle() does
        // the failure close it and open the retry alert.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(activity.getString(R.string.oms_mmc_order_request),
                shadowOf(progress).getMessage().toString());

        idle();
        assertFalse(progress.isShowing());
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(retry.isShowing());
        assertEquals(activity.getString(R.string.oms_mmc_order_retry_message),
                shadowOf(retry).getMessage().toString());

        // "retry" sends the same request again: once the server is back it creates the order
        server.setOnline(true);
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ProgressDialog second = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Retry opens a new progress dialog instead of reusing the first one. When the request
        // succeeds, that dialog is dismissed and one order exists. The host has heard nothing yet,
        // because no payment was started.
        assertNotSame(progress, second);
        assertFalse(second.isShowing());
        assertEquals(1, server.getOrderIds().size());
        assertTrue(host.events.isEmpty());

        // "cancel" after a failure gives the payment up: the host hears a cancel
        server.setOnline(false);
        controller.requestPay(activity, controller.getAlipay(activity), "111113", "geren_taohua",
                reading(), "小红_羊年", "小红_羊年");
        idle();
        // The negative button of the retry alert gives the payment up, and the host gets null
        // product and server ids.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Arrays.asList("cancel null null"), host.events);
    }

    @Test
    public void alipayCancelIsRelayedToTheHostWithTheOrdersProductAndContent() {
        saveOrder("SO1", "111113", "geren_taohua", reading());

        // With no result set on PayTask, the payment reaches the host as a failure carrying the
        // product, server id and content saved for SO1.
        controller.getAlipay(activity).startPay(activity, "SO1", "out_trade_no=\"SO1\"");
        idle();

        assertEquals("out_trade_no=\"SO1\"", PayTask.getLastOrderInfo());
        assertEquals(Arrays.asList("failure 111113 geren_taohua"), host.events);
        assertEquals(reading().getContent(), host.content.getContent());
    }

    @Test
    public void alipayResultStatusesMapToTheHostsCallbacks() {
        saveOrder("SO2", "111113", "geren_taohua", reading());

        // Each setNextResult applies to the next startPay. This first status reaches the host as a
        // success.
        PayTask.setNextResult("resultStatus={9000};memo={};result={success=\"true\"}");
        controller.getAlipay(activity).startPay(activity, "SO2", "a");
        idle();
        // 8000: still being processed, reported as a cancel with a notice to the user
        PayTask.setNextResult("resultStatus={8000};memo={处理中};result={}");
        controller.getAlipay(activity).startPay(activity, "SO2", "a");
        idle();
        // an order this controller never saved reaches the host without product or content
        controller.getAlipay(activity).startPay(activity, "SO404", "a");
        idle();

        assertEquals(Arrays.asList("success 111113 geren_taohua", "cancel 111113 geren_taohua",
                "failure null null"), host.events);
        // Null because the last event was for the unknown order.
        assertNull(host.content);
        // The alert still showing is the notice raised for the 8000 status.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.oms_mmc_alipay_error_msg_confirm),
                shadowOf(notice).getMessage().toString());
    }

    @Test
    public void anAnswerThatFailsTheSignatureCheckStartsNoPayment() throws Exception {
        // Builds the request saveOrder would store, then sends it to OrderService directly. Its
        // callback only captures the raw answer, so the controller's own handling of the answer
        // does not run yet.
        String data = MMCPayController.buildBaseRequest("1", "111113", "geren_taohua",
                reading().encode(), "official", "1", null, "sn", "CN").toString();
        final String[] answer = new String[1];
        OrderService.getInstance(activity).request(activity, data,
                new OrderRequestCallback(controller, new ProgressDialog(activity), activity, null) {
                    @Override
                    public void onSuccess(String content) {
                        answer[0] = content;
                    }
                });
        idle();
        // The answer's content field is Base64 of UTF-8 JSON holding orderid. The id is needed to
        // check that nothing gets saved under it.
        String orderId = new JSONObject(new String(Base64Util.decode(
                new JSONObject(answer[0]).getString("content")), "UTF-8")).getString("orderid");

        // the stand-in's unsigned answer, and the same answer with a made-up signature
        controller.handleOrderResponse(activity, controller.getAlipay(activity), answer[0], data);
        // Only the sign field changes and the rest of the answer stays identical, so the signature
        // check alone must reject it.
        JSONObject forged = new JSONObject(answer[0]).put("sign", Base64Util.encode("forged"));
        controller.handleOrderResponse(activity, controller.getAlipay(activity), forged.toString(), data);
        idle();

        // Neither answer started a PayTask, saved an order under its id or reached the host.
        assertNull(PayTask.getLastOrderInfo());
        assertNull(controller.loadDecodedOrder(orderId));
        assertTrue(host.events.isEmpty());
    }

    @Test
    public void googlePlaySetupAnswersBillingUnavailable() {
        final List<Boolean> results = new ArrayList<Boolean>();
        InitCallback init = new InitCallback() {
            @Override
            public void onSetupFinished(boolean result) {
                results.add(result);
            }
        };
        // Without GM_KEY in the application meta-data, the four-argument constructor throws
        // IllegalArgumentException.
        try {
            new MMCPayController(activity, null, host, init);
            fail("Google Play needs the GM_KEY meta-data");
        } catch (IllegalArgumentException expected) {
        }

        // Puts the key into the app's own package info, where the controller's meta-data lookup
        // finds it.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("GM_KEY", "play-listing-key");
        MMCPayController gm = new MMCPayController(activity, null, host, init);

        // Setup reports false through the InitCallback once, and gmPayStatus holds -1.
        assertEquals(Arrays.asList(false), results);
        assertEquals(-1, gm.gmPayStatus);
    }

    @Test
    public void googlePlayPurchaseFailuresWithoutAPurchaseReachTheListener() throws Exception {
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("GM_KEY", "play-listing-key");
        final List<String> events = new ArrayList<String>();
        GmPayManager manager = new GmPayManager(activity, null, null, new PayListener() {
            public void onStart() {
            }

            public void onPaySuccess(String orderId) {
            }

            public void onPayFailure(String orderId, String msg) {
                events.add("failure " + orderId + " " + msg);
            }

            public void onPayCancel(String orderId) {
                events.add("cancel " + orderId);
            }
        });
        // purchaseListener is private, so it is read by reflection to feed purchase results in
        // directly, with no billing service involved.
        Field field = GmPayManager.class.getDeclaredField("purchaseListener");
        field.setAccessible(true);
        PurchaseListener listener = (PurchaseListener) field.get(manager);

        // a failed purchase flow comes with no purchase: user cancel (1), item unavailable (4)
        listener.onPurchaseFinished(new IabResult(1, "User canceled."), null);
        listener.onPurchaseFinished(new IabResult(4, "Item unavailable."), null);
        idle();

        // Code 1 becomes a cancel and code 4 becomes a failure whose message is the code. The
        // order id is null because neither result came with a purchase.
        assertEquals(Arrays.asList("cancel null", "failure null 4"), events);
    }

    @Test
    public void serviceContentSurvivesParcelAndEncoding() {
        Parcel parcel = Parcel.obtain();
        // The write, rewind and CREATOR read give back the same content, and so does decode of
        // encode. decode returns null for text that is not Base64 JSON instead of throwing.
        reading().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ServiceContent read = ServiceContent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(reading().getContent(), read.getContent());
        assertEquals(reading().getContent(), ServiceContent.decode(reading().encode()).getContent());
        assertNull(ServiceContent.decode("not base64 json"));
    }

    @Test
    public void restoreButtonStaysDisabledUntilTheResultArrives() throws Exception {
        Button button = new Button(activity);
        final OrderRestorer restorer = OrderRestorer.create(button, "ddfy_rc");
        final List<String> clicks = new ArrayList<String>();
        restorer.setOnRestoreClickListener(v -> clicks.add("restore"));

        // A click disables the button and calls the restore listener once, so further taps are
        // blocked while a restore is pending.
        button.performClick();
        assertFalse(button.isEnabled());
        assertEquals(1, clicks.size());

        // the talisman restore reports from its worker thread
        Thread worker = new Thread(() -> restorer.setRestoreResult(false));
        worker.start();
        worker.join();
        idle();
        assertTrue(button.isEnabled());
    }
}
