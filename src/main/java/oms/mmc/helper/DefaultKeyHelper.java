/*
 * Shows a confirm dialog when Back is pressed on a home screen; its confirm button, an
 * ExitClickListener, finishes the activity given at construction.
 */
package oms.mmc.helper;

import android.app.Activity;
import android.app.AlertDialog;

import oms.mmc.R;

/**
 * Back asks whether to quit; confirming closes the screen.
 */
public class DefaultKeyHelper implements KeyHelper {

    private final Activity activity;

    public DefaultKeyHelper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleBackKey(int iconRes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(iconRes);
        builder.setTitle(R.string.oms_mmc_tips);
        builder.setMessage(R.string.oms_mmc_quit);
        builder.setPositiveButton(R.string.oms_mmc_confirm, new ExitClickListener(activity));
        // Cancel has no listener, so it only dismisses the dialog and the screen stays open.
        builder.setNegativeButton(R.string.oms_mmc_cancel, null);
        builder.show();
    }
}
