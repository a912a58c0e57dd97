/*
 * Runs the whole launch flow as one sequence: splash, intro pager, then home. The second launch
 * depends on the state the first intro run leaves behind. A helper builds the splash, pumps the
 * main looper in 100 ms steps until the splash starts another screen, and checks that it finished.
 * The test then moves the intro to the last of its five pages, taps the single visible start
 * button, and expects the next splash launch to go straight to the home screen.
 */
package oms.mmc.fu.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.fu.core.R;

/** The splash opens the intro on the first launch and the talisman home later. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /** Starts the splash and waits out its 2 s timer; returns the screen it opened. */
    private Intent launch() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the splash timer is
        // already running when the loop begins.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = null;
        // Sixty rounds of 100 ms give about 6 s of real time, three times the 2 s timer. The loop
        // stops at the first started activity, and it returns null if none came.
        for (int i = 0; i < 60 && next == null; i++) {
            // Sleeping in real time and then idling the main looper lets a timer that posts back
            // to the main thread deliver its start call.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(start).getNextStartedActivity();
        }
        // The splash must have finished itself, not only started the next screen.
        assertTrue(start.isFinishing());
        return next;
    }

    /** The drawable resource of a dot (the current page's dot has another colour). */
    private static int colour(View dot) {
        // Dots are compared by the drawable resource their background was created from, not by
        // rendered colour.
        return shadowOf(dot.getBackground()).getCreatedFromResId();
    }

    @Test
    public void firstLaunchShowsTheIntroLaterLaunchesTheHome() throws Exception {
        // In a fresh test environment the first launch goes to the intro.
        assertEquals(IntroActivity.class.getName(), launch().getComponent().getClassName());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = (ViewPager) intro.findViewById(R.id.fy_intro_viewpager);
        LinearLayout dots = (LinearLayout) intro.findViewById(R.id.fy_intro_indicator);
        // The pager's page count and the indicator's dot count must both be 5, and only the first
        // dot starts highlighted.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, dots.getChildCount());
        int on = colour(dots.getChildAt(0));
        assertTrue(on != colour(dots.getChildAt(1)));

        // Passing false jumps without a scroll animation, and the idle lets the page-change
        // callback restyle the dots.
        pager.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(on, colour(dots.getChildAt(4)));
        assertTrue(on != colour(dots.getChildAt(0)));
        View start = null;
        int shown = 0;
        // Only one of the pages the pager holds as children may show the start button, and the
        // test clicks that one.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.fy_intro_items_btn);
            if (button.getVisibility() == View.VISIBLE) {
                start = button;
                shown++;
            }
        }
        assertEquals(1, shown);
        start.performClick();
        // Tapping start opens the home screen and finishes the intro.
        assertEquals(MainActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());

        // After the intro has run once, the splash opens the home screen instead.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
