/*
 * Robolectric test of the peach-fortune screen, opened for a person saved to PersonStore
 * beforehand. It checks that the tabs move the ViewPager and that paging back recolours the tabs.
 * It then checks that the bar buttons open the boost screen, the talisman chooser and a share
 * chooser. The click helper returns the intent each click starts and removes it from the queue.
 */
package oms.mmc.app.peach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.fu.core.ui.FyChoiceActivity;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

@RunWith(RobolectricTestRunner.class)
public class TaohuayunActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private Intent click(TaohuayunActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tabsAndSwipeSwitchPagesAndTheBarOpensShopTalismansAndShare() {
        PersonMap person = PersonMap.newInstance("小红", 0, 631152000000L, 0, "2014Peach");
        // The person is stored first because the activity receives only the id plus a copy of the
        // fields.
        PersonStore.savePerson(context, person);
        Intent intent = new Intent(context, TaohuayunActivity.class).putExtra("key_person_id", person.getID())
                .putExtra("key_person_name", "小红").putExtra("key_person_gender", 0)
                .putExtra("key_person_datetime", person.getDateTime());
        TaohuayunActivity activity = Robolectric.buildActivity(TaohuayunActivity.class, intent).setup().get();
        // Idling lets work queued during setup finish before the pager is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.liunian_yuncheng_viewpager_taohua_yun);
        TextView ge = (TextView) activity.findViewById(R.id.taohua_ge_textView_taohua_yun);
        TextView shi = (TextView) activity.findViewById(R.id.taohua_shi_textView_taohua_yun);
        // The title-text colour marks the selected tab; any other colour means not selected.
        int selected = context.getResources().getColor(R.color.peach_color_top_title_text);
        assertEquals(0, pager.getCurrentItem());

        shi.performClick();
        // Clicking the second tab moves the pager to page 1 and colours that tab.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(selected, shi.getCurrentTextColor());
        // Setting the page directly also recolours the tabs, so the colours follow the pager and
        // not only the tab clicks.
        pager.setCurrentItem(0);
        assertEquals(selected, ge.getCurrentTextColor());
        assertTrue(selected != shi.getCurrentTextColor());

        assertEquals(CuiwangTaohuaActivity.class.getName(), click(activity, R.id.cuiwang_taohua_textView_taohua_yun).getComponent().getClassName());
        assertEquals(FyChoiceActivity.class.getName(), click(activity, R.id.kaiyun_lingfu_textView_taohua_yun).getComponent().getClassName());
        Intent chooser = click(activity, oms.mmc.R.id.oms_mmc_top_right_btn);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The share text rides inside the chooser as EXTRA_INTENT and must contain the fixed
        // question phrase.
        assertTrue(shared, shared.contains("你的桃花运如何"));
    }
}
