/*
 * Long-press handler that looks up the person behind the pressed row and asks
 * PersonManagerActivity to show its person dialog.
 */
package oms.mmc.app.peach.activity;

import android.view.View;
import android.widget.AdapterView;

import oms.mmc.app.peach.sync.OrderState;
import oms.mmc.user.PersonMap;

class PersonItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final PersonManagerActivity activity;

    PersonItemLongClickListener(PersonManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
    {
        OrderState state = (OrderState) parent.getItemAtPosition(position);
        PersonMap person = state.getPerson();
        this.activity.showPersonDialog(person);

        // Returning true consumes the long press, so no regular item click follows it.
        return true;
    }
}
