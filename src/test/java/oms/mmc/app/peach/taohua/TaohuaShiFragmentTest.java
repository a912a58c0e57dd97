/*
 * Tests the 桃花势 page, the second page of TaohuayunActivity, for a man born in 1998. open saves the
 * person, optionally with a paid order, and launches the activity on that page. Unpaid, the pay
 * layout is shown with the price and the content is hidden, and the pay button opens a dialog.
 * Paid, the layouts swap and the page shows the week, year and month texts. Its grid then opens
 * the yearly screen flagged as the 2014 peach, and the month button opens the monthly screen with
 * the person's gender and name.
 */
package oms.mmc.app.peach.taohua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import oms.mmc.app.peach.activity.LiunianTaohuaActivity;
import oms.mmc.app.peach.activity.LiuyueTaohuaActivity;
import oms.mmc.app.peach.activity.TaohuayunActivity;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

@RunWith(RobolectricTestRunner.class)
public class TaohuaShiFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Opens the 桃花势 page for a man born 1998-05-20 08:00, a 寅 year, so 2015 brings his 天喜. */
    private TaohuayunActivity open(boolean paid) {
        Calendar birth = Calendar.getInstance();
        birth.clear();
        // Calendar months start at 0, so 4 is May.
        birth.set(1998, 4, 20, 8, 0);
        PersonMap person = PersonMap.newInstance("小明", 1, birth.getTimeInMillis(), 0, "2014Peach");
        PersonStore.savePerson(context, person);
        if (paid) {
            // An order under getFingerPrint2 with buy item 16 is what turns the page from the
            // price into the reading.
            OrderMap order = OrderMap.newInstance(person.getFingerPrint2(), "2014Peach");
            order.putInt("order_buy_item", 16);
            OrderStore.insertOrder(context, order);
        }
        Intent intent = new Intent(context, TaohuayunActivity.class).putExtra("key_person_id", person.getID())
                .putExtra("key_person_name", "小明").putExtra("key_person_gender", 1)
                .putExtra("key_person_datetime", birth.getTimeInMillis()).putExtra("key_viewpager_item", 1);
        TaohuayunActivity activity = Robolectric.buildActivity(TaohuayunActivity.class, intent).setup().get();
        // Lets start-up loads posted to the main looper finish before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(TaohuayunActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void unpaidShowsThePriceAndThePayButtonOpensThePayDialog() {
        TaohuayunActivity activity = open(false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pay_layout_taohua_shi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.taohua_shi_layout_taohua_shi).getVisibility());
        // The price text must be present in the pay title.
        assertTrue(text(activity, R.id.pay_title_textView_taohua_shi).contains("18.00"));

        activity.findViewById(R.id.pay_button_taohua_shi).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void paidShowsWeekYearMonthAndThe2015PeachesWithTheirScreens() {
        TaohuayunActivity activity = open(true);
        assertEquals(View.GONE, activity.findViewById(R.id.pay_layout_taohua_shi).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.taohua_shi_layout_taohua_shi).getVisibility());
        assertEquals("小明", text(activity, R.id.personName_textView_taohua_shi));
        // Only checks that the week text holds a dash, not its exact dates.
        assertTrue(text(activity, R.id.week_textView_taohua_shi).contains("-"));
        assertTrue(text(activity, R.id.liunian_taohua_textView_taohua_shi).startsWith("1998年出生的属虎人"));
        assertTrue(text(activity, R.id.liuyue_yuefen_textView_taohua_shi).startsWith("正月："));

        GridView grid = (GridView) activity.findViewById(R.id.jiuda_tahua_gridView_taohua_shi);
        // The cell count is only required to be positive.
        assertTrue(grid.getAdapter().getCount() > 0);
        grid.performItemClick(null, 0, 0);
        Intent year = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiunianTaohuaActivity.class.getName(), year.getComponent().getClassName());
        assertEquals(0, year.getIntExtra("key_peach_index", -1));
        // The yearly screen opened from this page is marked as showing the 2014 peach.
        assertTrue(year.getBooleanExtra("key_is_2014_peach", false));

        activity.findViewById(R.id.chakan_yuefen_button_taohua_shi).performClick();
        Intent months = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiuyueTaohuaActivity.class.getName(), months.getComponent().getClassName());
        assertEquals(1, months.getIntExtra("key_person_gender", -1));
        assertEquals("小明", months.getStringExtra("key_person_name"));
    }
}
