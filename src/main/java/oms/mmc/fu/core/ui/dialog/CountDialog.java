/*
 * Shows a non-cancelable dialog with four options and cancel and OK buttons. All of them are wired
 * to one CountClickListener, which logs the result under requestType.
 */
package oms.mmc.fu.core.ui.dialog;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fu.core.R;
import oms.mmc.util.ViewUtil;
import oms.mmc.widget.BaseDialog;

public class CountDialog extends BaseDialog {
    public CountDialog(Context context, final int requestType) {
        super(context, R.style.FyCountDialog);
        setContentLayout(R.layout.fy_layout_fu_dialog_cancelcount);

        View view = getContentView();
        // The list reaches the listener while still empty and is filled below; it is read only on
        // clicks, so the order of the adds sets which option OK reports first.
        final List<View> options = new ArrayList<View>();

        CountClickListener listener = new CountClickListener(this, context, requestType, options);
        ViewUtil.findViewWithClick(view, R.id.fy_fu_dialog_count_cancel, listener);
        ViewUtil.findViewWithClick(view, R.id.fy_fu_dialog_count_ok, listener);
        options.add(ViewUtil.findViewWithClick(view, R.id.fy_fu_dialog_count_price, listener));
        options.add(ViewUtil.findViewWithClick(view, R.id.fy_fu_dialog_count_soft, listener));
        options.add(ViewUtil.findViewWithClick(view, R.id.fy_fu_dialog_count_mistake, listener));
        options.add(ViewUtil.findViewWithClick(view, R.id.fy_fu_dialog_count_other, listener));

        setCancelable(false);
    }
}
