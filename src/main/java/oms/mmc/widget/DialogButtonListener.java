package oms.mmc.widget;

import android.view.View;

/**
 * Buttons of a CustomDialog: confirm and cancel are its two buttons, close is the dialog being
 * cancelled (Back or a touch outside, where allowed). None of them dismisses the dialog by itself.
 */
public interface DialogButtonListener {
    /**
     * v is the dialog's content view, null when no content layout was set.
     */
    void onCloseClick(View v);

    void onConfirmClick(View v);

    void onCancelClick(View v);
}
