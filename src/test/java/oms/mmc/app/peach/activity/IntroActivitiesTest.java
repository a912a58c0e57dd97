/*
 * Checks two intro screens. Each shows its own title string in the top bar, and its right button
 * starts a chooser that wraps a send intent carrying the normal share message. The master intro's
 * consult button must also open WebBrowserActivity on one fixed page address.
 */
package oms.mmc.app.peach.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.fortunetelling.fate.peach_lib.R;

@RunWith(RobolectricTestRunner.class)
public class IntroActivitiesTest {

    private void assertTitleAndShare(Activity activity, int title) {
        assertEquals(activity.getString(title), ((TextView) activity.findViewById(R.id.oms_mmc_top_title_text)).getText().toString());
        // This click queues the chooser, and the next line takes it back off, so callers see only
        // starts made after the helper returns.
        activity.findViewById(R.id.oms_mmc_top_right_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, so the share text is read from
        // there.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.peach_share_messgae_normal), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void introsShowTheirTitleShareAndTheMasterCanBeConsulted() {
        assertTitleAndShare(Robolectric.buildActivity(TaohuaJieshaoActivity.class).setup().get(), R.string.peach_taohua_jieshao);

        DashiJieshaoActivity dashi = Robolectric.buildActivity(DashiJieshaoActivity.class).setup().get();
        assertTitleAndShare(dashi, R.string.peach_laoshi_jieshao);
        dashi.findViewById(R.id.zixun_dashi_button_dashi_jieshao).performClick();
        // The share intent was already taken by assertTitleAndShare, so this is the consult
        // click's intent.
        Intent consult = shadowOf(dashi).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), consult.getComponent().getClassName());
        assertEquals("http://m.peach-site.example/Qinsuan/index2?channel=andriod_2015taohuayun", consult.getDataString());
    }
}
