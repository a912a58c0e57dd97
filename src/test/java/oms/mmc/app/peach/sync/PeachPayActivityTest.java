/*
 * Drives PeachPayActivity by hand inside a plain host Activity, with setUp recording each callback
 * as a word in heard. A person with no order opens the pay dialog with the first option
 * preselected. Pressing pay closes that dialog and shows a progress dialog until the main looper
 * runs, leaving one order id in OrderService. A relayed success then reports success, shows the
 * success toast and gives only that person the VIP item. A failure reports error with error toast
 * 3, and the dialog's cancel button only closes it.
 */
package oms.mmc.app.peach.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fortunetelling.fate.peach.PeachPayActivity;
import oms.mmc.fortunetelling.fate.peach.R;
import oms.mmc.pay.OrderService;
import oms.mmc.user.PersonMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PeachPayActivityTest {
    private Activity activity;
    private PeachPayActivity pay;
    /**
     * Callback results in arrival order; compared through toString, for example "[success]".
     */
    private final List<String> heard = new ArrayList<String>();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.setupActivity(Activity.class);
        pay = new PeachPayActivity();
        // The pay component is attached to its host before onCreate, the order this setup follows.
        pay.attachHost(activity);
        pay.onCreate(null);
        pay.setCallback(new PayCallback() {
            public void onSuccess() {
                heard.add("success");
            }

            public void onError() {
                heard.add("error");
            }
        });
    }

    @Test
    public void payDialogRequestsTheOrderAndSuccessStoresIt() {
        PersonMap hong = PersonMap.newInstance("小红", 0, 631152000000L, 1, "2014Peach");
        PersonMap ming = PersonMap.newInstance("小明", 1, 662688000000L, 1, "2014Peach");
        assertFalse(pay.buildOrderState(hong).hasAnyItem());

        pay.startPay(activity, pay.buildOrderState(hong));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The first radio option is checked before the user chooses anything.
        assertTrue(((RadioButton) dialog.findViewById(R.id.fy_peach_pay_dialog_radio0)).isChecked());
        dialog.findViewById(R.id.fy_peach_pay_dialog_btn_pay).performClick();

        assertFalse(dialog.isShowing());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Running the main looper lets the order request finish, which dismisses the progress
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        assertEquals(1, OrderService.getInstance(activity).getOrderIds().size());

        // Alipay's success, as the pay controller relays it
        pay.onPaySuccess(PeachPayBase.appId, "geren_taohua", PeachPayBase.toServiceContent(hong));

        assertEquals("[success]", heard.toString());
        assertEquals(activity.getString(R.string.oms_mmc_gm_pay_success), ShadowToast.getTextOfLatestToast());
        assertTrue(pay.buildOrderState(hong).hasVipItem());
        // 小明 bought nothing, so the success must not unlock anything for another person.
        assertFalse(pay.buildOrderState(ming).hasAnyItem());
    }

    @Test
    public void failureTellsTheReadingAndCancelButtonOnlyCloses() {
        PersonMap hong = PersonMap.newInstance("小红", 0, 631152000000L, 1, "2014Peach");
        pay.onPayFailure(PeachPayBase.appId, "geren_taohua", PeachPayBase.toServiceContent(hong));
        assertEquals("[error]", heard.toString());
        assertEquals(activity.getString(R.string.oms_mmc_gm_pay_error_code_3), ShadowToast.getTextOfLatestToast());

        pay.startPay(activity, pay.buildOrderState(hong));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.fy_peach_pay_dialog_btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // The latest dialog is still the pay dialog, so cancelling opened no progress dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertFalse(pay.buildOrderState(hong).hasAnyItem());
        // Cancelling adds no callback; only the earlier error is recorded.
        assertEquals("[error]", heard.toString());
    }
}
