/*
 * Click handler that hides the soft keyboard and then shows the activity's date picker popup over
 * the window.
 */
package oms.mmc.app.peach.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class PersonManagerPickerClickListener implements View.OnClickListener {
    final PersonManagerActivity activity;

    PersonManagerPickerClickListener(PersonManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is closed first so it does not cover the popup. The birthday button only
        // supplies the window token.
        imm.hideSoftInputFromWindow(this.activity.birthdayButton.getWindowToken(), 0);

        // The picker is anchored at the bottom of the decor view.
        this.activity.dialogHelper.showAtLocation(this.activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
