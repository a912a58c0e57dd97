/*
 * Dialog button listener that finishes the activity it was built with, whichever button index
 * arrives, since onClick ignores which.
 */
package oms.mmc.helper;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The quit dialog's confirm button: closes the screen.
 */
class ExitClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    ExitClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
