/*
 * Robolectric test that launches the yearly-peach screen for one fixed birth chart and checks its
 * title, count sentence, year analysis, star colours, single clickable link, consult button and
 * share chooser. The open helper builds the launch intent from a cleared Calendar, and text reads
 * any TextView by id. Each click is followed by getNextStartedActivity, which returns and removes
 * the latest started intent, so the consult and share checks must run in this order. The last
 * assertion launches a second activity with the boolean extra set to true.
 */
package oms.mmc.app.peach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.fortunetelling.fate.peach_lib.R;

@RunWith(RobolectricTestRunner.class)
public class LiunianTaohuaActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A woman born 1990-03-09 06:00, who has two 天喜 peaches. */
    private LiunianTaohuaActivity open(boolean from2015Grid) {
        Calendar birth = Calendar.getInstance();
        // clear() drops the current seconds and milliseconds, so the extra holds exactly the set
        // minute; month 2 means March because Calendar months start at 0.
        birth.clear();
        birth.set(1990, 2, 9, 6, 0);
        // Index 0 selects the peach whose title the test expects to be 天喜桃花, and gender 0 is the
        // woman the helper's javadoc describes.
        Intent intent = new Intent(context, LiunianTaohuaActivity.class).putExtra("key_peach_index", 0)
                .putExtra("key_person_name", "小红").putExtra("key_person_gender", 0)
                .putExtra("key_person_datetime", birth.getTimeInMillis()).putExtra("key_is_2014_peach", from2015Grid);
        return Robolectric.buildActivity(LiunianTaohuaActivity.class, intent).setup().get();
    }

    private String text(LiunianTaohuaActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePeachWithStarsTextsLinksConsultAndShare() {
        LiunianTaohuaActivity activity = open(false);
        assertEquals("天喜桃花", text(activity, oms.mmc.R.id.oms_mmc_top_title_text));
        assertEquals("你命带2朵天喜桃花", text(activity, R.id.mingge_taohua_textView_liunian_taohua));
        assertTrue(text(activity, R.id.wode_taohua_jiexi_textView_liunian_taohua).contains("2023年"));
        // The star drawable is read as a colour because the test expects the rating views to have
        // plain ColorDrawable backgrounds.
        int star = context.getResources().getColor(R.drawable.peach_star_normal);
        // The fourth star has the normal colour and the fifth does not, so the rating fills the
        // fourth star but stops before the fifth.
        assertEquals(star, ((ColorDrawable) activity.findViewById(R.id.rating_item_imageView4_rating_item).getBackground()).getColor());
        assertTrue(star != ((ColorDrawable) activity.findViewById(R.id.rating_item_imageView5_rating_item).getBackground()).getColor());
        Spanned change = (Spanned) ((TextView) activity.findViewById(R.id.gaibian_taohua_textView_liunian_taohua)).getText();
        // Exactly one ClickableSpan is expected across the whole change text.
        assertEquals(1, change.getSpans(0, change.length(), ClickableSpan.class).length);

        activity.findViewById(R.id.dashi_qinsuan_button_liunian_taohua).performClick();
        Intent consult = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), consult.getComponent().getClassName());
        assertTrue(consult.getDataString().contains("/Qinsuan/"));

        activity.findViewById(oms.mmc.R.id.oms_mmc_top_right_btn).performClick();
        // The share button starts a chooser; the text to share is inside it as the EXTRA_INTENT
        // extra, and for index 0 it equals the first entry of the impact array.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(context.getResources().getStringArray(R.array.peach_taohua_fenlei_yingxiang)[0], share.getStringExtra(Intent.EXTRA_TEXT));

        // With the flag true, the count sentence changes to the this-year wording instead of the
        // count.
        assertEquals("今年你有天喜桃花", text(open(true), R.id.mingge_taohua_textView_liunian_taohua));
    }
}
