package oms.mmc.fu.core.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import oms.mmc.fu.core.R;

/** F7: the test screen fades its TransparentView in and out once, 2 s after opening. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void viewFadesInAndOutAfterTwoSeconds() throws Exception {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        View view = activity.findViewById(R.id.fy_test_id);
        assertEquals(0f, ViewHelper.getAlpha(view), 0.01f);

        Thread.sleep(2500); // the start delay runs on a timer thread
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(1f, ViewHelper.getAlpha(view), 0.05f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals(0f, ViewHelper.getAlpha(view), 0.01f);
    }
}
