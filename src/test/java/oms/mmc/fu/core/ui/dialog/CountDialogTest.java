/*
 * Checks that the count dialog's reason options act as a single choice. Pressing OK must close the
 * dialog and write the chosen reason's text to the log under the tag read below.
 */
package oms.mmc.fu.core.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Checkable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import oms.mmc.fu.core.R;

@RunWith(RobolectricTestRunner.class)
public class CountDialogTest {

    @Test
    public void oneReasonAtATimeAndOkReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The second constructor argument is 1, as it stands.
        CountDialog dialog = new CountDialog(activity, 1);
        dialog.show();
        View content = dialog.getContentView();
        // Clicking a second option must clear the first, which the assert checks through the
        // Checkable interface.
        content.findViewById(R.id.fy_fu_dialog_count_price).performClick();
        content.findViewById(R.id.fy_fu_dialog_count_soft).performClick();
        assertFalse(((Checkable) content.findViewById(R.id.fy_fu_dialog_count_price)).isChecked());

        content.findViewById(R.id.fy_fu_dialog_count_ok).performClick();
        assertFalse(dialog.isShowing());
        boolean logged = false;
        // ShadowLog captures Log output; every entry under the tag is scanned for the chosen
        // reason's text.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            logged |= item.msg.contains("一没有手机支付软件");
        }
        assertTrue(logged);
    }
}
