/*
 * Dialog button handler that deletes the given person from PersonStore and clears "last_async_key"
 * in the default shared preferences. It then asks PersonManagerActivity to reload its person list.
 */
package oms.mmc.app.peach.activity;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

class DeletePersonDialogListener implements DialogInterface.OnClickListener {
    final PersonManagerActivity activity;
    final PersonMap person;

    DeletePersonDialogListener(PersonManagerActivity activity, PersonMap person) {
        this.activity = activity;
        this.person = person;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PersonStore.deletePerson(this.activity, this.person);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.activity.getActivity());
        // commit() writes synchronously, so the key is already cleared when loadPersons runs.
        preferences.edit().putString("last_async_key", null).commit();

        this.activity.loadPersons();
    }
}
