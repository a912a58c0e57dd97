package oms.mmc.widget;

import android.content.Context;
import android.view.View;

/**
 * A CustomDialog whose buttons the caller may restyle.
 */
public class ActionDialog extends CustomDialog {

    public ActionDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * This is the CustomDialog's own button. Its click listener is the dialog, which forwards
     * clicks to the DialogButtonListener.
     */
    public View getPositiveButton() {
        return positiveButton;
    }

    public View getNegativeButton() {
        return negativeButton;
    }
}
