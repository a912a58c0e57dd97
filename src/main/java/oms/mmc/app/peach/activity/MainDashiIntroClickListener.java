/*
 * Click handler kept by MainActivity that opens DashiJieshaoActivity through an explicit intent,
 * with the stored activity as both intent context and launcher.
 */
package oms.mmc.app.peach.activity;

import android.content.Intent;
import android.view.View;

class MainDashiIntroClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainDashiIntroClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, DashiJieshaoActivity.class);
        this.activity.startActivity(intent);
    }
}
