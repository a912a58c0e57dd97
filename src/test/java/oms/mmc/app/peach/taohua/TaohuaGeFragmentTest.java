/*
 * Opens TaohuayunActivity on its default page for a saved woman and checks the chart card that the
 * birth in the test produces: name, solar birth text, stacked year pillar, zodiac, colours, one
 * clickable item and the line of peach counts. It then checks the nine-cell grid. The first cell
 * shows a count of 2, and clicking cell 1 starts the yearly screen with that index and the
 * person's name and birth time. The intro button starts TaohuaJieshaoActivity.
 */
package oms.mmc.app.peach.taohua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.app.peach.activity.LiunianTaohuaActivity;
import oms.mmc.app.peach.activity.TaohuaJieshaoActivity;
import oms.mmc.app.peach.activity.TaohuayunActivity;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

@RunWith(RobolectricTestRunner.class)
public class TaohuaGeFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private String text(TaohuayunActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A woman born 1990-03-09 06:00 (庚午年 癸酉日): two 天喜 peaches and one 红鸾. */
    @Test
    public void chartCardShowsTheReadingAndItsCellsAndIntroOpenTheirScreens() {
        Calendar birth = Calendar.getInstance();
        // clear zeroes every field, so seconds and milliseconds are 0 and the birth is exactly
        // 06:00; month 2 is March because Calendar months start at 0, matching "1990年3月9日6时".
        birth.clear();
        birth.set(1990, 2, 9, 6, 0);
        PersonMap person = PersonMap.newInstance("小红", 0, birth.getTimeInMillis(), 0, "2014Peach");
        PersonStore.savePerson(context, person);
        // The extras repeat the saved person's id, name, gender and birth time, which the screen
        // reads from the intent.
        Intent intent = new Intent(context, TaohuayunActivity.class).putExtra("key_person_id", person.getID())
                .putExtra("key_person_name", "小红").putExtra("key_person_gender", 0)
                .putExtra("key_person_datetime", birth.getTimeInMillis());
        TaohuayunActivity activity = Robolectric.buildActivity(TaohuayunActivity.class, intent).setup().get();
        // Lets the loads posted during start-up finish before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("小红", text(activity, R.id.personName_textView_taohua_ge));
        assertEquals("1990年3月9日6时", text(activity, R.id.personGongli_textView_taohua_ge));
        // The two characters of the year pillar are stacked on two lines.
        assertEquals("庚\n午", text(activity, R.id.nianzhu_textView_taohua_ge));
        assertEquals("马", text(activity, R.id.shengxiao_textView_taohua_ge));
        assertEquals("紫色、蓝色", text(activity, R.id.taohua_yanse_textView_taohua_ge));
        Spanned items = (Spanned) ((TextView) activity.findViewById(R.id.cuiyun_wupin_textView_taohua_ge)).getText();
        // Exactly one ClickableSpan must be in the item text.
        assertEquals(1, items.getSpans(0, items.length(), ClickableSpan.class).length);
        assertTrue(text(activity, R.id.mingge_taohua_textView_taohua_ge).startsWith("命中桃花：天喜桃花2朵，红鸾桃花1朵"));

        GridView grid = (GridView) activity.findViewById(R.id.jiuda_tahua_gridView_taohua_ge);
        assertEquals(9, grid.getAdapter().getCount());
        // Builds cell 0's view to read its count, which matches the two 天喜 peaches in the line
        // above.
        TextView count = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.taohua_count_textView_gridView_item);
        assertEquals("2", count.getText().toString());
        // Clicking position 1 must pass 1 as key_peach_index to the yearly screen.
        grid.performItemClick(null, 1, 0);
        // getNextStartedActivity consumes the started intent, so the later call sees only the
        // intro screen.
        Intent year = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiunianTaohuaActivity.class.getName(), year.getComponent().getClassName());
        assertEquals(1, year.getIntExtra("key_peach_index", -1));
        assertEquals("小红", year.getStringExtra("key_person_name"));
        assertEquals(birth.getTimeInMillis(), year.getLongExtra("key_person_datetime", 0));

        activity.findViewById(R.id.taohua_jieshao_button_taohua_ge).performClick();
        assertEquals(TaohuaJieshaoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
