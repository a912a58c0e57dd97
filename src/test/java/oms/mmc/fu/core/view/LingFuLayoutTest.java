/*
 * Exercises the talisman carousel with a fixed three-page adapter, a listener that records its
 * callbacks, and touch events sent straight to the layout. Setup attaches the layout at 480×800,
 * calls init, registers the listener and plays the entry animation on the paused main looper, so
 * each test starts in the scrolling state. Helpers turn flings and taps into down/move/up
 * sequences and advance the looper until animations settle, before asserts read the layout's
 * package-visible fields. Other tests cover drag interception, the preview toggle, the two spell
 * animations and how FuView wraps a long signature.
 */
package oms.mmc.fu.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.nineoldandroids.view.ViewHelper;

import oms.mmc.fu.core.module.bean.UserLabel;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LingFuLayoutTest {

    /** Three owned talismans, plain pages. */
    static class Pages extends FuBaseAdapter<Object> {
        /**
         * Kept so every view the adapter hands out is built on the activity context.
         */
        final Context c;

        Pages(Context c) {
            this.c = c;
        }

        /**
         * The layout builds one page per count and adds a tail page after them.
         */
        @Override public int getCount() { return 3; }
        @Override public View getView(int position, View root, ViewGroup parent) { return new FrameLayout(c); }
        /**
         * The header is a bare View with a 40 px minimum height.
         */
        @Override public View getHeaderView(ViewGroup parent) { View v = new View(c); v.setMinimumHeight(40); return v; }
        @Override public View getTopLabelView(ViewGroup root) { return new FrameLayout(c); }
        @Override public View getBottomView() { return new FrameLayout(c); }
        @Override public View getEndView() { return new FrameLayout(c); }
        /**
         * The pre-option view wraps a Button, so it holds a clickable child.
         */
        @Override public View getPreOptionView() { FrameLayout f = new FrameLayout(c); f.addView(new Button(c)); return f; }
        @Override public void updateChildView(int pos, View root, View cell, int index, boolean status) { }
    }

    /**
     * Records the drag-ready flag, counts of finished light-open and chant runs, and every
     * reported centre position in order. Tests read the last entry as the current centre.
     */
    static class Calls implements LingFuListener {
        final List<Integer> centres = new ArrayList<Integer>();
        boolean ready;
        int lightOpened, chantDone;
        @Override public void onDragStateChanged(boolean flag) { ready = flag; }
        @Override public void onTouchLockChanged(boolean flag) { }
        @Override public void onLightOpened(int position) { lightOpened++; }
        @Override public void onChantDone(int state) { chantDone++; }
        @Override public void onCentreChanged(int position) { centres.add(position); }
        @Override public void onRequestDone(int position) { }
        @Override public void onExit() { }
    }

    private LingFuLayout layout;
    private Calls calls;

    @Before
    public void openBox() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        // A fixed 480×800 parent keeps the measured sizes, and so the touch coordinates used
        // below, the same on every run.
        activity.setContentView(root, new ViewGroup.LayoutParams(480, 800));
        layout = new LingFuLayout(activity);
        layout.setAdapter(new Pages(activity));
        root.addView(layout, new FrameLayout.LayoutParams(480, 800));
        // The adapter is set and the layout attached before init, and the listener is registered
        // only after it.
        layout.init();
        calls = new Calls();
        layout.setOnLingFuListener(calls);
        // The short idle lets layout work posted during init run before the entry animation
        // starts.
        idle(100);
        layout.startAnim(new AnimationListenerAdapter());
        // Three seconds of looper time cover the entry animation; afterwards the layout reports
        // SCROLL and a ready drag state.
        idle(3000);
    }

    private void idle(long ms) {
        // idleFor moves the paused looper's clock forward and runs every task that falls due, so
        // animations progress without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same, and the meta state is 0; each event is recycled
        // after dispatch.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        layout.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * A single 200 px move followed by an up at the same point: 300 to 100 goes forward, 100 to
     * 300 back. The 1.5 s idle lets the snap settle.
     */
    private void fling(float fromX, float toX) {
        touch(MotionEvent.ACTION_DOWN, fromX, 400);
        touch(MotionEvent.ACTION_MOVE, toX, 400);
        touch(MotionEvent.ACTION_UP, toX, 400);
        idle(1500);
    }

    private void tapCentre() {
        // The tap lands in the middle of the current item: start margin plus half the item width
        // across, top margin plus half the item height down.
        float x = layout.startMargin + layout.itemWidth / 2f;
        float y = layout.itemTopMargin + layout.itemHeight / 2f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        idle(1000);
    }

    @Test
    public void flingsMoveBetweenOwnedTalismansAndTheTail() {
        assertEquals(LingFuLayout.Status.SCROLL, layout.status);
        assertTrue(calls.ready);
        assertEquals(Integer.valueOf(0), calls.centres.get(calls.centres.size() - 1));
        // three pages and the tail page
        assertEquals(4, layout.container.getChildCount());

        fling(300, 100); // to the next
        assertEquals(1, layout.getCurrentPostion());
        assertEquals(Integer.valueOf(1), calls.centres.get(calls.centres.size() - 1));

        fling(100, 300); // back to the previous
        assertEquals(0, layout.getCurrentPostion());
        assertEquals(Integer.valueOf(0), calls.centres.get(calls.centres.size() - 1));

        fling(300, 100);
        fling(300, 100);
        // The third forward fling from page 0 lands on the tail at index 3, which reports centre
        // -1 because no talisman is there.
        fling(300, 100); // onto the tail: no talisman in the centre
        assertEquals(3, layout.getCurrentPostion());
        assertEquals(Integer.valueOf(-1), calls.centres.get(calls.centres.size() - 1));
    }

    private boolean intercept(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        // Calling onInterceptTouchEvent directly, without dispatch, shows whether the layout would
        // take the gesture from its children.
        boolean taken = layout.onInterceptTouchEvent(e);
        e.recycle();
        return taken;
    }

    @Test
    public void aDragTakenFromAChildStaysTakenWhenItWavers() {
        // A down event alone is never taken.
        assertFalse(intercept(MotionEvent.ACTION_DOWN, 200, 300));
        // A 60 px move straight down counts as a drag and is taken.
        assertTrue(intercept(MotionEvent.ACTION_MOVE, 200, 360)); // well past the slop, straight down
        // Once taken, the drag stays taken through a 3 px sideways step.
        assertTrue(intercept(MotionEvent.ACTION_MOVE, 203, 370)); // a small sideways step
        // The up event returns false even after a taken drag.
        assertFalse(intercept(MotionEvent.ACTION_UP, 203, 370));
    }

    @Test
    public void aDragDownThatWobblesAPixelSidewaysIsTaken() {
        assertFalse(intercept(MotionEvent.ACTION_DOWN, 200, 300));
        // A 10 px move down with a 1 px sideways offset is expected to stay within the touch slop
        // and not be taken yet.
        assertFalse(intercept(MotionEvent.ACTION_MOVE, 201, 310)); // not yet past the slop
        // The later move, 60 px below the start and 1 px off the line, is taken despite the
        // wobble.
        assertTrue(intercept(MotionEvent.ACTION_MOVE, 199, 360));
        assertFalse(intercept(MotionEvent.ACTION_UP, 199, 360));
    }

    @Test
    public void tapOnTheCentreOpensAndClosesThePreview() {
        tapCentre();
        assertEquals(LingFuLayout.Status.PREVIEW, layout.status);
        // In PREVIEW both decor views are fully shown and the centre decor is scaled above 1.
        assertEquals(1f, ViewHelper.getAlpha(layout.centreDecor), 0.01f);
        assertEquals(1f, ViewHelper.getAlpha(layout.bottomDecor), 0.01f);
        assertTrue(layout.centreDecor.getScaleX() > 1f);

        tapCentre();
        // A second tap on the centre returns to SCROLL, hides both decor views and leaves the
        // centre item fully opaque.
        assertEquals(LingFuLayout.Status.SCROLL, layout.status);
        assertEquals(0f, ViewHelper.getAlpha(layout.centreDecor), 0.01f);
        assertEquals(0f, ViewHelper.getAlpha(layout.bottomDecor), 0.01f);
        assertEquals(1f, ViewHelper.getAlpha(layout.getCurrentCentre()), 0.01f);
    }

    /** Plays the animation through and gives the highest alpha the spell image reached. */
    private float playSpell() {
        // Touch must already be locked when the animation starts.
        assertFalse(layout.isTouchEnabled());
        float spell = 0;
        // Two hundred steps of 100 ms give 20 s of looper time. The peak alpha is kept rather than
        // the final one, so the check holds whether or not the image is still showing at the end.
        for (int i = 0; i < 200; i++) {
            idle(100);
            spell = Math.max(spell, ViewHelper.getAlpha(layout.spellKaiImage));
        }
        return spell;
    }

    @Test
    public void consecrationAndEmpoweringShowTheSpellAndEndOnce() {
        layout.startLightOpen();
        assertEquals(1f, playSpell(), 0.01f);
        // Light-opening reports its end exactly once.
        assertEquals(1, calls.lightOpened);
        assertTrue(layout.isTouchEnabled());

        layout.startChanting();
        assertEquals(1f, playSpell(), 0.01f);
        assertEquals(1, calls.chantDone);
        // Chanting reports its own end once and does not fire the light-opened callback again.
        assertEquals(1, calls.lightOpened);
        assertTrue(layout.isTouchEnabled());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongSignatureWrapsIntoColumnsInsideTheTalisman() {
        FuView fu = new FuView(layout.getContext());
        // The view is measured and laid out at exactly 200×150, the size of the bitmap drawn into
        // below.
        fu.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        fu.layout(0, 0, 200, 150);
        UserLabel label = new UserLabel();
        label.labelName = "姓名";
        // With this label and name, the view is expected to make 15 drawText calls.
        label.name = "欧阳明月清风白云青山绿水";
        fu.setUserLabel(label);

        final List<Float> bottoms = new ArrayList<Float>();
        // Only the four-argument String overload of drawText is overridden. It records each
        // glyph's bottom as baseline y plus the paint's descent.
        fu.draw(new Canvas(Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                bottoms.add(y + paint.getFontMetrics().descent);
            }
        });
        assertEquals(15, bottoms.size());
        for (float bottom : bottoms) {
            // Each glyph must end within the view's 150 px height, so the name wraps into columns
            // instead of running off the bottom.
            assertTrue("glyph bottom at " + bottom, bottom <= 150);
        }
    }
}
