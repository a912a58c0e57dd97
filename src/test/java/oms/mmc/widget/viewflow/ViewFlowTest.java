/*
 * Launches GuideActivity and swipes its ViewFlow by fractions of the flow's width. Each check
 * reads the page from the scroll offset, where one page is one width. Swipes under half a page
 * spring back, longer ones turn a page in either direction, and the flow stops at two widths. The
 * circle indicator must also be visible and have a width.
 */
package oms.mmc.widget.viewflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.app.peach.activity.GuideActivity;
import oms.mmc.fortunetelling.fate.peach_lib.R;

@RunWith(RobolectricTestRunner.class)
public class ViewFlowTest {

    /** Swipes by the given share of the width (to the left when negative), slowly. */
    private static void swipe(ViewFlow flow, float share) {
        long t = SystemClock.uptimeMillis();
        float x = flow.getWidth() / 2f;
        // For example, share -0.6 moves the finger 0.6 of the width to the left of the centre.
        float to = x + share * flow.getWidth();
        flow.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
        for (int i = 1; i <= 10; i++) {
            flow.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x + (to - x) * i / 10, 100, 0));
        }
        // A last move at the end point 1.1 seconds after the one before leaves no speed at the
        // release, so only the distance decides the page.
        flow.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_MOVE, to, 100, 0));
        flow.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, to, 100, 0));
        // One second lets the snapping scroll finish before getScrollX is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void swipesPastHalfAPageTurnItAndShorterOnesSpringBack() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Idled so the flow and the indicator have been laid out and have non-zero widths.
        shadowOf(Looper.getMainLooper()).idle();
        ViewFlow flow = (ViewFlow) activity.findViewById(R.id.viewflow_guide_intruction);
        CircleFlowIndicator dots = (CircleFlowIndicator) activity.findViewById(R.id.viewflowindic_guide_intruction);
        assertEquals(View.VISIBLE, dots.getVisibility());
        assertTrue(dots.getWidth() > 0);

        // less than half a page springs back, more turns it
        swipe(flow, -0.3f);
        // A 0.3-width swipe returns to scroll 0, the first page.
        assertEquals(0, flow.getScrollX());
        swipe(flow, -0.6f);
        assertEquals(flow.getWidth(), flow.getScrollX());
        swipe(flow, -0.6f);
        swipe(flow, -0.6f);
        // Two more left swipes from one width end at two widths, so one of them does not turn the
        // page.
        assertEquals(2 * flow.getWidth(), flow.getScrollX());
        swipe(flow, 0.6f);
        // A right swipe of more than half a page goes back one page.
        assertEquals(flow.getWidth(), flow.getScrollX());
    }
}
