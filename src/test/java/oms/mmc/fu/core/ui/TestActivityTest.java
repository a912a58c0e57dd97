package oms.mmc.fu.core.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import oms.mmc.fu.core.R;

/** F7: the test screen fades its TransparentView in and out once, 2 s after opening. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    /** Runs the main looper task by task for ms of its clock (idleFor jumps animations to their end). */
    private static void step(long ms) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + ms;
        for (Duration next = looper.getNextScheduledTaskTime(); !next.isZero() && next.toMillis() <= end;
                next = looper.getNextScheduledTaskTime()) {
            looper.runOneTask();
        }
    }

    @Test
    public void viewFadesInAndOutAfterTwoSeconds() throws Exception {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        View view = activity.findViewById(R.id.fy_test_id);
        assertEquals(0f, ViewHelper.getAlpha(view), 0.01f);

        Thread.sleep(2500); // the start delay runs on a timer thread
        step(4000);
        assertEquals(1f, ViewHelper.getAlpha(view), 0.05f);
        step(4100);
        assertEquals(0f, ViewHelper.getAlpha(view), 0.01f);
    }
}
