/*
 * Click handler kept by PersonManagerActivity that opens DashiJieshaoActivity through an explicit
 * intent with no extras, with the stored activity as context and launcher.
 */
package oms.mmc.app.peach.activity;

import android.content.Intent;
import android.view.View;

class PersonDashiIntroClickListener implements View.OnClickListener {
    final PersonManagerActivity activity;

    PersonDashiIntroClickListener(PersonManagerActivity personManagerActivity) {
        this.activity = personManagerActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, DashiJieshaoActivity.class);
        this.activity.startActivity(intent);
    }
}
