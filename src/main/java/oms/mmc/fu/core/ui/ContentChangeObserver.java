/*
 * Content observer that sets the activity's paid flag on any change notification; the flag is only
 * ever set here, never cleared.
 */
package oms.mmc.fu.core.ui;

import android.database.ContentObserver;
import android.os.Handler;

class ContentChangeObserver extends ContentObserver {
    final private FyLingFuActivity activity;

    ContentChangeObserver(FyLingFuActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public void onChange(boolean selfChange) {
        activity.paid = true;
    }
}
