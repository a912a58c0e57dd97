/*
 * Exercises WheelView over a numeric adapter of 0 to 9, attached to a started activity.
 * setCurrentItem and simulated finger drags change the current item. The changing and scrolling
 * listeners both write to one events list, so the test can check their order. drag moves slowly
 * and pauses before lifting, so the wheel settles by position rather than flinging.
 */
package oms.mmc.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.R;
import oms.mmc.widget.adapter.NumericWheelAdapter;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {
    private WheelView wheel;
    /**
     * Gets "old>new" for each item change and "start"/"end" for each scroll, all in arrival order.
     */
    private final List<String> events = new ArrayList<String>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NumericWheelAdapter adapter = new NumericWheelAdapter(activity, 0, 9);
        adapter.setItemResource(R.layout.oms_mmc_lunar_date_layout_item);
        adapter.setItemTextResource(R.id.date_text);
        wheel = new WheelView(activity);
        wheel.setViewAdapter(adapter);
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView w, int oldValue, int newValue) {
                events.add(oldValue + ">" + newValue);
            }
        });
        wheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView w) {
                events.add("start");
            }

            @Override
            public void onScrollingFinished(WheelView w) {
                events.add("end");
            }
        });
        activity.setContentView(wheel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Layout has to run here, because drag derives its distances from the wheel's height.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the finger by the given number of items (up when negative), then lets go slowly. */
    private void drag(float items) {
        // Assumes five items are visible at once, so one item is a fifth of the height.
        int itemHeight = wheel.getHeight() / 5;
        long t = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        // For example, items = -2.2 puts the end point 2.2 item heights above the centre.
        float to = y + items * itemHeight;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 100 ms apart spread the distance evenly along the drag.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, 10, y + (to - y) * i / 10, 0));
        }
        // A last move at the same point two seconds later leaves no speed at the release, so no
        // fling follows.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 10, to, 0));
        // Two seconds of looper time let the settling scroll finish and the "end" event fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void selectionAndDragChangeTheItemAndTellListeners() {
        // This produces the "0>3" event, since the wheel starts at item 0.
        wheel.setCurrentItem(3);
        // From 3, a drag up of 2.2 items settles on 5, reporting 3>4 and 4>5 as separate steps.
        drag(-2.2f);
        assertEquals(5, wheel.getCurrentItem());
        // a drag past the middle of an item settles on it
        drag(0.7f);
        assertEquals(4, wheel.getCurrentItem());
        assertEquals("[0>3, start, 3>4, 4>5, end, start, 5>4, end]", events.toString());
    }

    @Test
    public void endsStopAWheelUnlessItIsCyclic() {
        // 12 is outside 0..9 on a non-cyclic wheel, and the item stays 0.
        wheel.setCurrentItem(12);
        assertEquals(0, wheel.getCurrentItem());
        // Dragging down at the first item cannot go below 0.
        drag(3);
        assertEquals(0, wheel.getCurrentItem());

        wheel.setCyclic(true);
        // Once cyclic, a drag down by two items from 0 wraps round to 8.
        drag(2);
        assertEquals(8, wheel.getCurrentItem());
        wheel.setCurrentItem(12);
        // On a cyclic wheel 12 wraps modulo the 10 items to 2.
        assertEquals(2, wheel.getCurrentItem());
    }
}
