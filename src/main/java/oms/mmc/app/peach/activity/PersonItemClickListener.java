/*
 * List item click handler that takes the OrderState at the tapped position and opens
 * TaohuayunActivity for its person. It passes the person's id, name, gender and birth datetime as
 * extras.
 */
package oms.mmc.app.peach.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import oms.mmc.app.peach.sync.OrderState;
import oms.mmc.user.PersonMap;

class PersonItemClickListener implements AdapterView.OnItemClickListener {
    final PersonManagerActivity activity;

    PersonItemClickListener(PersonManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OrderState state = (OrderState) parent.getItemAtPosition(position);
        PersonMap person = state.getPerson();

        Intent intent = new Intent(this.activity, TaohuayunActivity.class);
        // These keys must match the ones TaohuayunActivity reads in initViews, which copies them
        // into its fragment arguments.
        intent.putExtra("key_person_id", person.getID());
        intent.putExtra("key_person_name", person.getName());
        intent.putExtra("key_person_gender", person.getGender());
        intent.putExtra("key_person_datetime", person.getDateTime());
        this.activity.startActivity(intent);
    }
}
