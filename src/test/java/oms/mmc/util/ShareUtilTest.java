package oms.mmc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstLaunchLastsThroughTheFirstCountedStart() {
        assertTrue(ShareUtil.isFirstLaunch(context));
        ShareUtil.onAppStart(context);
        assertTrue(ShareUtil.isFirstLaunch(context));
        ShareUtil.onAppStart(context);
        assertFalse(ShareUtil.isFirstLaunch(context));
    }

    @Test
    public void shareTextGoesThroughTheSystemChooser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareUtil.shareText(activity, "桃花运", "分享到", "今天桃花旺");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("分享到", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("桃花运", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("今天桃花旺", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
