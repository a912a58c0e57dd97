/*
 * Lays adapter pages out as full-size children at multiples of the view's width and moves between
 * them by scrolling the view itself, never moving the children. Only the positions within
 * sideBuffer of currentIndex exist as children, and reload() rebuilds that window when the
 * adapter, its data, the selection or the settled page changes. A drag scrolls freely between the
 * first and last page. On release, a fast swipe or else the nearest page picks the target, and
 * ScrollStep animates to it before currentIndex changes.
 */
package oms.mmc.widget.viewflow;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

/**
 * Full-size pages from an adapter side by side, swiped horizontally one page at a time. Only the
 * page shown and up to sideBuffer pages on each side are built. A CircleFlowIndicator, if set,
 * follows the page shown.
 */
public class ViewFlow extends AdapterView<Adapter> {
    /**
     * In pixels per second, because the tracker is read with computeCurrentVelocity(1000).
     */
    private static final int SNAP_VELOCITY = 600;
    /**
     * About 60 animation steps a second.
     */
    private static final long FRAME_DELAY = 16;

    private Adapter adapter;
    private int sideBuffer = 2;
    /** Adapter position of the page shown. */
    private int currentIndex;
    /** Adapter position of the first child. */
    private int firstPosition;
    /**
     * Target of the running snap; it becomes currentIndex only once the scroll has finished.
     */
    private int nextIndex;
    private CircleFlowIndicator indicator;

    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private float lastX;
    private boolean dragging;
    private final Runnable scrollStep = new ScrollStep();
    private final DataSetObserver dataObserver = new FlowObserver();

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Takes effect at the next reload; the default of 2 allows up to 5 children.
     */
    public void setSideBuffer(int sideBuffer) {
        this.sideBuffer = sideBuffer;
    }

    public void setFlowIndicator(CircleFlowIndicator indicator) {
        this.indicator = indicator;
        updateIndicator();
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            // Without this, the old adapter's data changes would still rebuild this view.
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // Clearing first keeps the old adapter's views from reaching the new adapter as convert
        // views in reload.
        removeAllViewsInLayout();
        currentIndex = 0;
        reload();
    }

    @Override
    public View getSelectedView() {
        int i = currentIndex - firstPosition;
        return i >= 0 && i < getChildCount() ? getChildAt(i) : null;
    }

    @Override
    public void setSelection(int position) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        scroller.forceFinished(true);
        // Out-of-range positions are clamped: position 9 with 5 items shows page 4.
        currentIndex = Math.max(0, Math.min(position, adapter.getCount() - 1));
        reload();
        // Jumps straight to the page with no animation.
        scrollTo(currentIndex * getWidth(), 0);
    }

    /**
     * Builds the pages around the one shown again, reusing the views of positions still in range.
     */
    private void reload() {
        // The old first position and children are taken before removal, so views for positions
        // still in the window go back to getView for reuse: with an old first of 2 and a new one
        // of 3, position 3 gets old[1].
        int oldFirst = firstPosition;
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        removeAllViewsInLayout();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 0) {
            // Keeps the shown page valid after the data have shrunk.
            currentIndex = Math.min(currentIndex, count - 1);
            // With currentIndex 1, sideBuffer 2 and 10 items, the window holds positions 0 to 3.
            firstPosition = Math.max(0, currentIndex - sideBuffer);
            int last = Math.min(count - 1, currentIndex + sideBuffer);
            for (int p = firstPosition; p <= last; p++) {
                int o = p - oldFirst;
                View convert = o >= 0 && o < old.length ? old[o] : null;
                View child = adapter.getView(p, convert, this);
                // Index -1 appends, so child i always holds position firstPosition + i, which
                // getSelectedView and onLayout rely on.
                addViewInLayout(child, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
            }
        }
        updateIndicator();
        requestLayout();
        invalidate();
    }

    private void updateIndicator() {
        if (indicator != null) {
            indicator.setFlow(adapter == null ? 0 : adapter.getCount(), currentIndex);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            // Children sit at absolute x positions, so with a width of 480 position 3 starts at
            // 1440 and is shown by scrolling.
            int left = (firstPosition + i) * width;
            getChildAt(i).layout(left, 0, left + width, b - t);
        }
        // The view is not snapped back to the page while an animation or a drag owns the scroll
        // position.
        if (scroller.isFinished() && !dragging) {
            scrollTo(currentIndex * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            lastX = ev.getX();
            // A touch that lands during a snap is taken at once, so the moving page can be caught.
            dragging = !scroller.isFinished();
            break;
        case MotionEvent.ACTION_MOVE:
            // Once movement passes the touch slop, the gesture is taken from the children.
            if (Math.abs(ev.getX() - lastX) > touchSlop) {
                dragging = true;
                lastX = ev.getX();
            }
            break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false with no pages lets the gesture go elsewhere.
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        int width = getWidth();
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            scroller.forceFinished(true);
            removeCallbacks(scrollStep);
            lastX = ev.getX();
            break;
        case MotionEvent.ACTION_MOVE:
            float dx = ev.getX() - lastX;
            if (!dragging && Math.abs(dx) > touchSlop) {
                dragging = true;
            }
            if (dragging) {
                int max = (adapter.getCount() - 1) * width;
                // Moving the finger right lowers the scroll x, and the result is clamped to the
                // pages: 5 pages at width 480 allow 0 to 1920.
                int x = Math.max(0, Math.min(max, getScrollX() - (int) dx));
                scrollTo(x, 0);
                lastX = ev.getX();
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            velocityTracker.computeCurrentVelocity(1000);
            float velocity = velocityTracker.getXVelocity();
            velocityTracker.recycle();
            // Dropped after each gesture, so the next one obtains a fresh tracker.
            velocityTracker = null;
            if (dragging) {
                // A positive velocity is a swipe to the right, which goes back one page.
                if (velocity > SNAP_VELOCITY && currentIndex > 0) {
                    snapTo(currentIndex - 1);
                } else if (velocity < -SNAP_VELOCITY && currentIndex < adapter.getCount() - 1) {
                    snapTo(currentIndex + 1);
                } else {
                    // Picks the nearest page: a scroll of 700 at width 480 gives (700 + 240) / 480
                    // = 1. Math.max avoids dividing by zero before layout.
                    snapTo((getScrollX() + width / 2) / Math.max(1, width));
                }
            }
            dragging = false;
            break;
        }
        return true;
    }

    private void snapTo(int page) {
        nextIndex = Math.max(0, Math.min(page, adapter.getCount() - 1));
        int dx = nextIndex * getWidth() - getScrollX();
        // The duration in ms equals the distance in pixels, kept between 100 and 400: a 240-pixel
        // move takes 240 ms.
        scroller.startScroll(getScrollX(), 0, dx, 0, Math.max(100, Math.min(400, Math.abs(dx))));
        post(scrollStep);
    }

    /** One frame of the move to a page; at its end the page becomes the one shown. */
    private class ScrollStep implements Runnable {
        @Override
        public void run() {
            scroller.computeScrollOffset();
            scrollTo(scroller.getCurrX(), 0);
            if (!scroller.isFinished()) {
                postDelayed(this, FRAME_DELAY);
            } else if (nextIndex != currentIndex) {
                currentIndex = nextIndex;
                reload();
            }
        }
    }

    /** Rebuilds the pages when the adapter's data change. */
    private class FlowObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            reload();
        }
    }
}
