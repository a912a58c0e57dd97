/*
 * Drives the charm screen through its request dialogs. A free request stores an order and ends in
 * the signature dialog; a type of 0 resolves to type 1; and a paid request has its price dialog,
 * cancellations, effect dialog and Back press checked. open builds the activity for a type and id
 * and advances the main looper four seconds. Steps that wait on animations or background work poll
 * with short sleeps and looper idles, up to a bound, rather than using one fixed wait.
 */
package oms.mmc.fu.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oms.mmc.fu.core.LingfuResources;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.order.BlessingOrderTable;
import oms.mmc.fu.core.module.order.OrderUtils;
import oms.mmc.fu.core.module.order.PaymentParams.PayType;
import oms.mmc.fu.core.ui.dialog.CountDialog;
import oms.mmc.order.OrderMap;

/**
 * The talisman screen's side (needs PeachApplication, which registers the pay and price classes). On a
 * first launch talisman 1/2 is the free one.
 */
@RunWith(RobolectricTestRunner.class)
public class FyLingFuActivityTest {

    /**
     * Advances the main looper's clock by ms, running the messages and animation frames that fall
     * due in that time.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Type and id travel in ext_data and ext_data_1, the same extras that the catalogue and the
     * notifications use to open this screen.
     */
    private static FyLingFuActivity open(int type, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FyLingFuActivity.class)
                .putExtra("ext_data", type).putExtra("ext_data_1", id);
        FyLingFuActivity activity = Robolectric.buildActivity(FyLingFuActivity.class, intent).setup().get();
        idle(4000); // slide-in and opening animations
        return activity;
    }

    /**
     * Text of the TextView with that id inside the dialog; a missing view or a view of another
     * kind fails the test here.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void freeRequestIsStoredAtOnceThenTheSignatureIsChecked() throws Exception {
        // Type 1 id 2 is the free one on a first launch, so the price dialog shows 0.
        FyLingFuActivity activity = open(1, 2);
        activity.findViewById(R.id.fy_fu_operation_item_bottom_status_image).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.fy_fu_pay_notice_price, 0f), text(pay, R.id.fy_fu_dialog_pay_price_text));
        // The order is counted straight after this click, with no idling in between.
        pay.findViewById(R.id.g_alertdialog_left_btn).performClick();

        List<OrderMap> orders = OrderUtils.loadOrders(activity);
        assertEquals(1, orders.size());
        int flags = orders.get(0).getInt("OrderMap_key_order_flags");
        // Masking with 0xfff keeps the bits that must equal getFlags(1, 2); any other bits of the
        // stored flags are ignored.
        assertEquals(LingFu.getFlags(1, 2), flags & 0xfff);

        // the request animation ends in the signature dialog
        Dialog sign = null;
        // Polls at most 100 times, sleeping 30 ms and advancing the looper 100 ms on each pass,
        // until a showing dialog with the name field appears; if none does, sign stays null and
        // the next line fails.
        for (int i = 0; i < 100 && sign == null; i++) {
            Thread.sleep(30);
            idle(100);
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.findViewById(R.id.fy_fu_qianming_edit_name) != null) {
                sign = d;
            }
        }
        TextView name = (TextView) sign.findViewById(R.id.fy_fu_qianming_edit_name);
        TextView addr = (TextView) sign.findViewById(R.id.fy_fu_qianming_edit_addr);
        // Confirming with both fields empty brings an alert with the notice_4 message instead of
        // accepting.
        sign.findViewById(R.id.g_alertdialog_left_btn).performClick();
        assertEquals(activity.getString(R.string.fy_fu_qianming_notice_4),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A five-character name is refused with the name toast; next, a two-character name with a
        // seventeen-character address is refused with the address toast.
        name.setText("一二三四五");
        sign.findViewById(R.id.g_alertdialog_left_btn).performClick();
        assertEquals(activity.getString(R.string.fy_lingfu_qianming_notice_name), ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        addr.setText("一二三四五六七八九十一二三四五六七");
        sign.findViewById(R.id.g_alertdialog_left_btn).performClick();
        assertEquals(activity.getString(R.string.fy_lingfu_qianming_notice_addr), ShadowToast.getTextOfLatestToast());
        // Each refusal leaves the signature dialog open.
        assertTrue(sign.isShowing());
    }

    @Test
    public void aTypeOfZeroIsTheFirstTypeAlsoWhenTheRequestReloads() throws Exception {
        // Type 0 with id 2; the assertions below expect the flags of type 1 id 2.
        FyLingFuActivity activity = open(0, 2);
        activity.findViewById(R.id.fy_fu_operation_item_bottom_status_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.g_alertdialog_left_btn).performClick();
        // Waits, up to 100 passes, until the activity's typeLingFu reports qingfu after the reload
        // that the request triggers.
        for (int i = 0; i < 100 && !activity.typeLingFu.isQingfu(); i++) {
            Thread.sleep(30);
            idle(100);
        }
        assertEquals(LingFu.getFlags(1, 2), activity.typeLingFu.getFlags() & 0xfff);
        assertTrue(activity.typeLingFu.isQingfu());
    }

    @Test
    public void paidRequestShowsThePriceCancelsBringTheSurveyEffectAndBack() throws Exception {
        FyLingFuActivity activity = open(1, 0);
        activity.findViewById(R.id.fy_fu_operation_item_bottom_status_image).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        // The price looked up for type 1 id 0 at the QING pay type must be above zero for this to
        // be a paid request, and the dialog must show it.
        float price = BlessingOrderTable.getPrice(1, 0, PayType.QING, true);
        assertTrue(price > 0);
        assertEquals(activity.getString(R.string.fy_fu_pay_notice_price, price), text(pay, R.id.fy_fu_dialog_pay_price_text));
        assertEquals(LingFuDataUtils.getLingFuDesc(activity, 1, 0), text(pay, R.id.fy_fu_dialog_pay_fun_text));
        // The right button closes the pay dialog without a purchase.
        pay.findViewById(R.id.g_alertdialog_right_btn).performClick();
        assertFalse(pay.isShowing());

        // a cancelled payment, as the pay library reports it: the survey on the 1st and 5th time
        List<Integer> surveys = new ArrayList<Integer>();
        for (int i = 1; i <= 5; i++) {
            // The pay manager's cancel callback is called directly with null arguments, as a
            // cancelled payment reaches it.
            activity.payManager.onPayCancel(null, null, null);
            Dialog d = ShadowDialog.getLatestDialog();
            if (d instanceof CountDialog && d.isShowing()) {
                surveys.add(i);
                d.dismiss();
            }
        }
        // Over five cancels, the survey CountDialog shows only on the first and the fifth.
        assertEquals(Arrays.asList(1, 5), surveys);

        activity.findViewById(R.id.fy_top_menu_image).performClick();
        // The expected effect text is the first entry of the first effect array.
        String effect = activity.getResources().getStringArray(LingfuResources.effectResIds[0])[0];
        assertEquals(effect, text(ShadowDialog.getLatestDialog(), R.id.fy_dialog_gongxiao_message));

        // Back plays the closing animation, then leaves for the catalogue
        activity.onBackPressed();
        // Three seconds cover the closing animation before the activity finishes.
        idle(3000);
        assertTrue(activity.isFinishing());
    }
}
