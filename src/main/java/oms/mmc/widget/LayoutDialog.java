package oms.mmc.widget;

import android.content.Context;

/**
 * A plain content dialog: the layout set by setContentLayout and nothing else.
 */
public class LayoutDialog extends BaseDialog {

    /**
     * Adds nothing to BaseDialog, so setContentLayout replaces the whole content.
     */
    public LayoutDialog(Context context, int theme) {
        super(context, theme);
    }
}
