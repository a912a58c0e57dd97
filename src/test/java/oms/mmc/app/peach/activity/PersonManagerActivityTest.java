/*
 * Robolectric tests of the person list and entry form. The first test saves nothing beforehand: it
 * submits an empty form, fills name, sex and a picked birthday, then expects the saved person and
 * the reading intent to agree. The second test stores two persons and a paid order first, then
 * checks row order, the paid mark, opening on tap and deletion on long press. start idles the main
 * looper after setup so the list load has finished before any view is read.
 */
package oms.mmc.app.peach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

@RunWith(RobolectricTestRunner.class)
public class PersonManagerActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // the list loads on the calling thread; the order store opens this test's database
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private PersonManagerActivity start() {
        PersonManagerActivity activity = Robolectric.buildActivity(PersonManagerActivity.class).setup().get();
        // Without this idle, the adapter could still be empty when a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void emptyFormToastsThenNameSexAndPickedBirthdaySaveAndOpenTheReading() {
        PersonManagerActivity activity = start();
        Button kan = (Button) activity.findViewById(R.id.kan_taohuayun_button_person_manager);
        kan.performClick();
        // An empty form shows only the prompt toast, and getNextStartedActivity returns null
        // because nothing was started.
        assertEquals(context.getString(R.string.peach_tishi_input_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.personName_editText_person_manager)).setText("小红");
        // The assertions below expect gender 0 after picking female.
        activity.findViewById(R.id.female_radioButton_person_manager).performClick();
        Button birthday = (Button) activity.findViewById(R.id.personBirthday_button_person_manager);
        birthday.performClick();
        // The birthday picker is a PopupWindow, found through the application shadow rather than
        // the activity.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        // Confirming with the picker's default date closes the popup and writes a non-empty date
        // onto the button.
        picker.getContentView().findViewById(oms.mmc.R.id.lunar_date_confirm_btn).performClick();
        assertFalse(picker.isShowing());
        assertFalse(birthday.getText().toString().isEmpty());

        kan.performClick();
        // The person is stored before the reading starts, so the id extra already resolves in
        // PersonStore.
        Intent reading = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaohuayunActivity.class.getName(), reading.getComponent().getClassName());
        PersonMap saved = PersonStore.getPerson(context, reading.getStringExtra("key_person_id"));
        assertEquals("小红", saved.getName());
        assertEquals(0, saved.getGender());
        assertEquals("小红", reading.getStringExtra("key_person_name"));
        assertEquals(0, reading.getIntExtra("key_person_gender", -1));
        // The datetime extra must equal the stored value exactly, not just the date.
        assertEquals(saved.getDateTime(), reading.getLongExtra("key_person_datetime", 0));
    }

    @Test
    public void savedPersonsAreListedNewestFirstWithPaidMarkTapOpensLongPressDeletes() {
        PersonMap ann = PersonMap.newInstance("小安", 0, 631152000000L, 0, "2014Peach");
        PersonMap bo = PersonMap.newInstance("小博", 1, 662688000000L, 0, "2014Peach");
        // ann is saved before bo, and the list is expected to show bo first.
        PersonStore.savePerson(context, ann);
        PersonStore.savePerson(context, bo);
        // An order keyed by bo's second fingerprint with the same tag is what makes bo's row show
        // the paid mark.
        OrderMap order = OrderMap.newInstance(bo.getFingerPrint2(), "2014Peach");
        order.putInt("order_buy_item", 16);
        OrderStore.insertOrder(context, order);

        PersonManagerActivity activity = start();
        ListView list = (ListView) activity.findViewById(R.id.personInfo_listView_person_manager);
        assertEquals(2, list.getAdapter().getCount());
        // A null convertView makes getView build fresh rows, so each row's paid icon is checked on
        // its own.
        View boRow = list.getAdapter().getView(0, null, list);
        View annRow = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, boRow.findViewById(R.id.userPaid_imageView_listView_item).getVisibility());
        assertEquals(View.GONE, annRow.findViewById(R.id.userPaid_imageView_listView_item).getVisibility());

        list.performItemClick(annRow, 1, 0);
        Intent reading = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaohuayunActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals(ann.getID(), reading.getStringExtra("key_person_id"));

        // The long-press listener is called directly; the positive dialog button and a looper idle
        // then run the delete.
        list.getOnItemLongClickListener().onItemLongClick(list, annRow, 1, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(PersonStore.getPerson(context, ann.getID()));
        // The adapter is refreshed after deletion, dropping from 2 rows to 1.
        assertEquals(1, list.getAdapter().getCount());
    }
}
