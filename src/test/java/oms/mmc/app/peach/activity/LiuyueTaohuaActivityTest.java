/*
 * Robolectric test of the monthly-peach screen for one fixed birth. It checks the twelve-month
 * grid and the first month's title, colour and products. It then switches to the second month and
 * checks its message, products and share text. The click helper performs a view click and returns
 * the intent it started, removing it so the next click sees only its own intent. After the grid
 * click the main looper is idled, so any work the click queued runs before the texts are read.
 */
package oms.mmc.app.peach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.app.peach.constant.PeachConstants;
import oms.mmc.fortunetelling.fate.peach_lib.R;

@RunWith(RobolectricTestRunner.class)
public class LiuyueTaohuaActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private String text(LiuyueTaohuaActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent click(LiuyueTaohuaActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A woman with day stem 癸: month 1 is level 3 (products 6, 7), month 2 level 0 (products 0, 1). */
    @Test
    public void twelveMonthsEachWithTitleMessageColourProductsAndShare() {
        Calendar birth = Calendar.getInstance();
        birth.clear();
        // Same cleared Calendar as the other activity tests, so the extra carries exactly
        // 1990-03-09 06:00.
        birth.set(1990, 2, 9, 6, 0);
        Intent intent = new Intent(context, LiuyueTaohuaActivity.class).putExtra("key_person_name", "小红")
                .putExtra("key_person_gender", 0).putExtra("key_person_datetime", birth.getTimeInMillis());
        LiuyueTaohuaActivity activity = Robolectric.buildActivity(LiuyueTaohuaActivity.class, intent).setup().get();

        GridView months = (GridView) activity.findViewById(R.id.shier_yuefen_gridView_liuyue_taohua);
        // The grid has one adapter item per month.
        assertEquals(12, months.getAdapter().getCount());
        // Before any click the first month is shown, with its date range after a line break.
        assertTrue(text(activity, R.id.liuyue_yuefen_textView_liuyue_taohua).startsWith("正月：桃花盛开\n（2015年2月19日"));
        assertEquals("锦囊颜色：淡紫", text(activity, R.id.jinnang_yanse_textView_liuyue_taohua));
        assertEquals("菩提佛珠", text(activity, R.id.commodity_name1_textView_liuyue_taohua));
        // The first month is level 3 with products 6 and 7, so its second photo opens shopUrls[7].
        assertEquals(PeachConstants.shopUrls[7], click(activity, R.id.commodity_photo2_imageView_liuyue_taohua).getDataString());

        // Position 1 selects the second month; a null view is enough to fire the item listener.
        months.performItemClick(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(activity, R.id.liuyue_yuefen_textView_liuyue_taohua).startsWith("二月：桃花平稳"));
        String message = text(activity, R.id.liuyue_taohua_textView_liuyue_taohua);
        // Message entries hold [label](target) links, and the regex replaces each with its label
        // alone, so the expected value is the plain text the TextView shows.
        assertEquals(context.getResources().getStringArray(R.array.peach_liuyue_taohua_message)[1].replaceAll("\\[([^]]+)\\]\\([^)]+\\)", "$1"), message);
        assertEquals("生肖吊坠", text(activity, R.id.commodity_name2_textView_liuyue_taohua));
        Intent product = click(activity, R.id.commodity_photo1_imageView_liuyue_taohua);
        assertEquals(WebBrowserActivity.class.getName(), product.getComponent().getClassName());
        // The second month is level 0, with products 0 and 1, so its two photos open shopUrls[0]
        // and shopUrls[1] in the in-app browser.
        assertEquals(PeachConstants.shopUrls[0], product.getDataString());
        assertEquals(PeachConstants.shopUrls[1], click(activity, R.id.commodity_photo2_imageView_liuyue_taohua).getDataString());

        Intent share = click(activity, oms.mmc.R.id.oms_mmc_top_right_btn).getParcelableExtra(Intent.EXTRA_INTENT);
        String shared = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text begins with the selected month's title, so the share follows the month
        // shown, not the first one.
        assertTrue(shared, shared.startsWith("我的流月桃花：二月：桃花平稳"));
        // HTML entities must be decoded before sharing, so no literal &amp; may remain.
        assertFalse(shared, shared.contains("&amp;"));
    }
}
