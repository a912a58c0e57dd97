/*
 * Save button handler. If the name field text or the birthday button text is an empty string, it
 * shows a long hint toast; otherwise it calls savePerson on the activity.
 */
package oms.mmc.app.peach.activity;

import android.view.View;
import android.widget.Toast;

import oms.mmc.fortunetelling.fate.peach_lib.R;

class PersonSaveClickListener implements View.OnClickListener {
    final PersonManagerActivity activity;

    PersonSaveClickListener(PersonManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if ((this.activity.nameEdit.getText().toString().equals("")) || (this.activity.birthdayButton.getText().toString().equals(""))) {
            Toast.makeText(this.activity, R.string.peach_tishi_input_message, Toast.LENGTH_LONG).show();
        } else
            this.activity.savePerson();
    }
}
