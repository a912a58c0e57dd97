/*
 * Background task that builds one OrderState for each stored person. Each state collects the buy
 * items of every order for app id "2014Peach" whose fingerprint equals that person's second
 * fingerprint. doInBackground hands off to loadPersons, and onPostExecute hands the list to
 * showPersons, which puts it into the activity's adapter on the main thread. The activity is
 * checked for null or finishing on both sides, so a closed screen gets no update.
 */
package oms.mmc.app.peach.activity;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oms.mmc.app.peach.sync.OrderState;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

final class LoadPersonsTask extends AsyncTask<Void, Void, List<OrderState>>
{
    final PersonManagerActivity outerActivity;
    /**
     * Weak, so a pending task does not keep a destroyed activity reachable.
     */
    private final WeakReference<PersonManagerActivity> activityRef;

    public LoadPersonsTask(PersonManagerActivity outerActivity, PersonManagerActivity activity)
    {
        this.outerActivity = outerActivity;
        this.activityRef = new WeakReference(activity);
    }

    protected List<OrderState> loadPersons(Void[] params) {
        PersonManagerActivity activity = this.activityRef.get();
        List data = null;
        if ((activity == null) || (activity.isFinishing())) {
            // Returns null here, and showPersons treats null as nothing to show.
            return data;
        }
        data = new ArrayList();
        List allPesons = PersonStore.getPersons(activity);
        List orderList = OrderStore.queryByAppId(activity, "2014Peach");

        Iterator localIterator1 = allPesons.iterator();
        while (localIterator1.hasNext()) {
            PersonMap person = (PersonMap)localIterator1.next();
            OrderState state = new OrderState(person);

            Iterator localIterator2 = orderList.iterator();
            while (localIterator2.hasNext()) {
                OrderMap orderMap = (OrderMap)localIterator2.next();
                // This is a nested scan: P persons and O orders cost P*O comparisons. A person
                // with two matching orders gets two addBuyItem calls.
                if (orderMap.getFingerPrint().equals(person.getFingerPrint2())) {
                    state.addBuyItem(orderMap.getInt("order_buy_item"));
                }
            }

            data.add(state);
        }

        return data;
    }

    protected void showPersons(List<OrderState> result)
    {
        if (result == null) {
            return;
        }

        PersonManagerActivity activity = this.activityRef.get();

        if ((activity == null) || (activity.isFinishing())) {
            return;
        }

        activity.adapter.replaceRecords(result);
    }

    @Override
    protected List<OrderState> doInBackground(Void[] params) {
        return loadPersons(params);
    }

    @Override
    protected void onPostExecute(List<OrderState> result)
    {
        showPersons(result);
    }
}
