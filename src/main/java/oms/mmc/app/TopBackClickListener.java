package oms.mmc.app;

import android.app.Activity;
import android.view.View;

/**
 * The top bar's back button: closes its screen.
 */
public class TopBackClickListener implements View.OnClickListener {
    final Activity activity;

    public TopBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ends the screen directly, without going through onBackPressed.
        activity.finish();
    }
}
