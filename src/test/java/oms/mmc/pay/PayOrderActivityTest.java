/*
 * Drives PayOrderActivity, attached to a plain host activity, through the talisman payment steps,
 * and checks what reaches OrderStore and the PayListener. Requesting the free talisman stores it
 * at once. Requesting the paid consecration asks OrderService for an order and stores nothing. The
 * pay callbacks then decide whether to store, and success, failure and cancel are passed on to the
 * listener.
 */
package oms.mmc.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.peach.sync.SyncManagerTest;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.order.OrderPayBase;
import oms.mmc.fu.core.module.order.PaymentParams;
import oms.mmc.fu.core.module.order.PaymentParams.PayType;
import oms.mmc.fu.pay.PayOrderActivity;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PayOrderActivityTest {

    /**
     * The LingFu carries the given flags, and the pay type selects the free or the paid path.
     */
    private static PaymentParams params(String fuId, int flags, PayType type) {
        PaymentParams params = new PaymentParams();
        params.id = fuId;
        params.fu = new LingFu();
        params.fu.setFlags(flags);
        params.type = type;
        return params;
    }

    @Test
    public void talismanRequestStoresTheOrderOnSuccessOnly() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PayOrderActivity pay = new PayOrderActivity();
        // The activity is built by hand and attached to a running host activity instead of being
        // launched.
        pay.attachHost(activity);
        pay.onCreate(null);
        final List<String> heard = new ArrayList<String>();
        pay.setPayListener(new PayListener() {
            public void onStart() {
            }

            public void onPaySuccess(String orderId) {
                heard.add("success " + orderId);
            }

            public void onPayFailure(String orderId, String msg) {
                heard.add("failure");
            }

            public void onPayCancel(String orderId) {
                heard.add("cancel");
            }
        });
        String appId = activity.getString(R.string.app_id);

        // the free talisman (type 7, id 0) requested: stored at once, no order is asked for
        pay.pay(params("fu1", LingFu.getFlags(7, 0) | 0x0000F000, PayType.QING));
        // One stored order, for fu1, whose flags keep type 7 and gain every bit of 0x00F00000.
        List<OrderMap> orders = OrderStore.queryByAppId(activity, appId);
        assertEquals(1, orders.size());
        assertEquals("fu1", orders.get(0).getString("OrderMap_key_order_fuid"));
        assertEquals(7, LingFu.getType(orders.get(0).getInt("OrderMap_key_order_flags")));
        assertTrue((orders.get(0).getInt("OrderMap_key_order_flags") & 0x00F00000) == 0x00F00000);

        // consecrating it is paid: the order request goes to the server, nothing is stored yet
        pay.pay(params("fu1", orders.get(0).getInt("OrderMap_key_order_flags"), PayType.KAIGUANG));
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // After idle the service holds one order, while the store still holds only the free entry.
        assertEquals(1, OrderService.getInstance(activity).getOrderIds().size());
        assertEquals(1, OrderStore.queryByAppId(activity, appId).size());

        // content without the pay type (the upload form) stores nothing; failure and cancel pass on
        pay.onPaySuccess("1004", "ddfy_potaisui_kaiguang", OrderPayBase.createServiceContent("fu1", 7 << 8));
        pay.onPayFailure("1004", "ddfy_potaisui_kaiguang", null);
        pay.onPayCancel(null, null, null);
        assertEquals(1, OrderStore.queryByAppId(activity, appId).size());
        // Failure is passed on as well, and so is a cancel whose arguments are all null.
        assertEquals("[success 1, failure, cancel]", heard.toString());
    }
}
