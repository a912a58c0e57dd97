/*
 * Click handler that starts PersonManagerActivity from MainActivity through an explicit intent
 * carrying no extras.
 */
package oms.mmc.app.peach.activity;

import android.content.Intent;
import android.view.View;

class PersonManagerClickListener implements View.OnClickListener{
	final MainActivity activity;
	
	PersonManagerClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, PersonManagerActivity.class);
		activity.startActivity(intent);
	}
}
