/*
 * Checks ActionDialog on a started activity. A content layout is inflated into the dialog, and the
 * positive button stays hidden until setButtons labels it. After show, two button clicks and a
 * cancel reach the matching DialogButtonListener methods in that order.
 */
package oms.mmc.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.R;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {

    @Test
    public void buttonsShowOnceNamedAndReportToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each callback appends its own word, so the final string records both which callbacks ran
        // and their order.
        final StringBuilder clicks = new StringBuilder();
        ActionDialog dialog = new ActionDialog(activity, R.style.OMSMMCDialog);
        dialog.setContentLayout(R.layout.oms_mmc_lunar_date_layout_item);
        assertNotNull(dialog.getContentView().findViewById(R.id.date_text));
        // Before setButtons is called the positive button must be GONE.
        assertEquals(View.GONE, dialog.getPositiveButton().getVisibility());

        dialog.setButtons(R.string.oms_mmc_confirm, R.string.oms_mmc_cancel, new DialogButtonListener() {
            @Override
            public void onCloseClick(View v) {
                clicks.append("close ");
            }

            @Override
            public void onConfirmClick(View v) {
                clicks.append("confirm ");
            }

            @Override
            public void onCancelClick(View v) {
                clicks.append("cancel ");
            }
        });
        dialog.show();
        // The label comes from the first string resource passed to setButtons.
        assertEquals("确定", ((Button) dialog.getPositiveButton()).getText().toString());
        dialog.getPositiveButton().performClick();
        dialog.getNegativeButton().performClick();
        // The dialog is cancelled rather than clicked, and this is expected to produce the
        // onCloseClick call.
        dialog.cancel();
        // Dialog.cancel delivers its cancel message through the main looper, so the looper is
        // drained before "close" can be in the log.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("confirm cancel close ", clicks.toString());
    }
}
