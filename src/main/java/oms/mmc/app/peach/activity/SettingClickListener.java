/*
 * Click handler that starts SettingActivity from MainActivity through an explicit intent, with the
 * stored activity as both context and launcher.
 */
package oms.mmc.app.peach.activity;

import android.content.Intent;
import android.view.View;

class SettingClickListener implements View.OnClickListener {
    final MainActivity activity;

    SettingClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, SettingActivity.class);
        this.activity.startActivity(intent);
    }
}
