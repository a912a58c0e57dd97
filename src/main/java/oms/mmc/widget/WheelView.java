package oms.mmc.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.widget.adapter.AbstractWheelTextAdapter;

/**
 * A vertical wheel of items from an adapter; the item on the middle line is the current one.
 * Dragging moves the items and makes the item that reaches the middle current (changing listeners
 * are told at once); on release the wheel flings or settles on the nearest item, and the scrolling
 * listeners are told when a drag starts and when the wheel has come to rest. A cyclic wheel goes
 * round from the last item to the first. The item views are this view's children, so they are laid
 * out and drawn as any other view's.
 */
public class WheelView extends ViewGroup {
    /**
     * The measured height is five items. For example, 40 px items give 200 px.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int SETTLE_DURATION = 300;
    /**
     * About 60 frames per second.
     */
    private static final long FRAME_DELAY = 16;

    private AbstractWheelTextAdapter adapter;
    private int currentItem;
    private boolean cyclic;

    /** Height of one item, taken from the first item view. */
    private int itemHeight;
    /** How far the items are moved down from the rest position, less than one item. */
    private int scrollingOffset;

    /** The visible items, built from the adapter; the only child of this view. */
    private final LinearLayout itemsLayout;
    private final Paint linePaint = new Paint();

    /**
     * One scroller serves both flings and settling, and settling tells which run is active.
     */
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private float lastY;
    /**
     * The scroller y already applied. It is reset to 0 before every fling or settle.
     */
    private int lastScrollY;
    private boolean scrolling;
    private boolean settling;
    private final Runnable scrollStep = new ScrollStep();

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
    private final DataSetObserver dataObserver = new ItemsObserver();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        // itemsLayout is the only child, and onLayout places only it.
        addView(itemsLayout);
        scroller = new Scroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        linePaint.setColor(0xFF999999);
        linePaint.setStrokeWidth(2);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        if (this.adapter != null) {
            // Unregistering keeps the old adapter's changes from relaying out this wheel.
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // bindItems reuses children by position. Views from the old adapter must not be handed to
        // the new one.
        itemsLayout.removeAllViews();
        setScrollingOffset(0);
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes index the current item; out of range it wraps round on a cyclic wheel and is ignored
     * on another.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // The double modulo maps negative indexes too. With 12 items, -1 becomes 11 and 25
            // becomes 1.
            index = ((index % count) + count) % count;
        }
        // The same index calls no listener and leaves the offset as it is.
        if (index != currentItem) {
            // The offset is zeroed so the new item rests on the middle line.
            setScrollingOffset(0);
            changeCurrentItem(index);
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        requestLayout();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void changeCurrentItem(int index) {
        int old = currentItem;
        currentItem = index;
        // Iterating over a copy lets a listener add listeners while it is being told.
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
        // The next measure rebinds the items around the new current item.
        requestLayout();
    }

    /** Moves the items down by offset pixels from their rest position. */
    private void setScrollingOffset(int offset) {
        scrollingOffset = offset;
        // Moving by translation needs no relayout, so each drag frame stays cheap.
        itemsLayout.setTranslationY(offset);
    }

    /**
     * Fills the items layout with the current item and enough neighbours above and below to cover
     * the wheel while it moves; places without an item stay blank.
     */
    private void bindItems() {
        // With 5 visible items, half is 3 and 7 items are bound. The extra one on each side keeps
        // the edges filled while the offset moves them by less than one item.
        int half = VISIBLE_ITEMS / 2 + 1;
        int count = getItemsCount();
        int n = 2 * half + 1;
        for (int i = 0; i < n; i++) {
            int index = currentItem - half + i;
            if (cyclic && count > 0) {
                // On a non-cyclic wheel the index may fall below 0 or past the end. The adapter
                // must still return a view for it.
                index = ((index % count) + count) % count;
            }
            View old = i < itemsLayout.getChildCount() ? itemsLayout.getChildAt(i) : null;
            // The adapter receives the old view for reuse. Getting the same view back needs no
            // re-add.
            View item = adapter.getItem(index, old, itemsLayout);
            if (item != old) {
                if (old != null) {
                    // Removing then adding at i keeps the item order.
                    itemsLayout.removeViewAt(i);
                }
                if (item.getLayoutParams() == null) {
                    item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                }
                itemsLayout.addView(item, i);
            }
        }
    }

    /** Measures the items at the given width (their own width when 0). */
    private void measureItems(int width) {
        int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        itemsLayout.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Positions assume every item is as tall as the first. Child 0 exists because bindItems
        // ran before.
        itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Binding must come before measuring, since measureItems reads child 0.
        bindItems();
        // The first pass, unconstrained, finds the items' natural width.
        measureItems(0);
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : itemsLayout.getMeasuredWidth();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        // The second pass, at the final width, lets MATCH_PARENT items fill it and reads
        // itemHeight again.
        measureItems(width);
        int height = resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** Puts the current item on the middle line. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This puts layout child 3, the current item, on the middle line. For example, height 200
        // and item 40 give top (200 - 40) / 2 - 3 × 40 = -40, and child 3 starts at 80.
        int top = (getHeight() - itemHeight) / 2 - (VISIBLE_ITEMS / 2 + 1) * itemHeight;
        // The items layout is taller than the wheel. The parts outside the wheel are clipped.
        itemsLayout.layout(0, top, itemsLayout.getMeasuredWidth(), top + itemsLayout.getMeasuredHeight());
    }

    /** Draws the items, then the two lines around the current one. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The same middle line as onLayout. The translation moves the items but never these lines.
        int centreTop = (getHeight() - itemHeight) / 2;
        canvas.drawLine(0, centreTop, getWidth(), centreTop, linePaint);
        canvas.drawLine(0, centreTop + itemHeight, getWidth(), centreTop + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not consumed, so a disabled or empty wheel leaves the touch to its parent.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // A touch stops a running fling or settle where it is, keeping the current offset.
            scroller.forceFinished(true);
            removeCallbacks(scrollStep);
            settling = false;
            lastY = event.getY();
            if (getParent() != null) {
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            break;
        case MotionEvent.ACTION_MOVE:
            int delta = (int) (event.getY() - lastY);
            if (!scrolling) {
                // Moves within the touch slop are no drag, so a tap leaves the wheel still.
                if (Math.abs(delta) <= touchSlop) {
                    break;
                }
                startScrolling();
            }
            if (delta != 0) {
                // Advancing by the int delta carries the dropped fraction into the next move.
                lastY += delta;
                doScroll(delta);
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // 1000 gives pixels per second, the same unit as minFlingVelocity.
            velocityTracker.computeCurrentVelocity(1000);
            int velocity = (int) velocityTracker.getYVelocity();
            velocityTracker.recycle();
            velocityTracker = null;
            // A gesture that never passed the slop neither flings nor settles.
            if (scrolling) {
                if (Math.abs(velocity) > minFlingVelocity) {
                    lastScrollY = 0;
                    // The fling has no y bounds. On a non-cyclic wheel, doScroll stops it at the
                    // ends.
                    scroller.fling(0, 0, 0, velocity, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                    post(scrollStep);
                } else {
                    settle();
                }
            }
            break;
        }
        return true;
    }

    private void startScrolling() {
        scrolling = true;
        for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
    }

    /**
     * Moves the items by delta pixels (down when positive); every whole item moved changes the
     * current item.
     */
    private void doScroll(int delta) {
        if (itemHeight == 0) {
            return;
        }
        int count = getItemsCount();
        scrollingOffset += delta;
        // Division truncates toward zero. With 40 px items, an offset of 95 gives 2 steps and
        // keeps 15, and -95 gives -2 and keeps -15.
        int steps = scrollingOffset / itemHeight;
        // Moving down shows earlier items, so the current index falls.
        int pos = currentItem - steps;
        if (cyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            // At the first item, steps becomes the items actually moved.
            steps = currentItem;
            pos = 0;
        } else if (pos >= count) {
            steps = currentItem - count + 1;
            pos = count - 1;
        }
        int offset = scrollingOffset - steps * itemHeight;
        if (!cyclic && ((pos == 0 && offset > 0) || (pos == count - 1 && offset < 0))) {
            // the ends of a non-cyclic wheel stop the move
            offset = 0;
            // Stops a fling at the end. ScrollStep then sees the scroller finished and settles.
            scroller.forceFinished(true);
        }
        if (pos != currentItem) {
            // Listeners run before the remainder is applied, so a listener's setCurrentItem on
            // this wheel does not clear the move.
            changeCurrentItem(pos);
        }
        setScrollingOffset(offset);
    }

    /**
     * Moves to the nearest item at rest, the neighbour when more than half of it is shown.
     */
    private void settle() {
        // By default the wheel moves back onto the current item.
        int distance = -scrollingOffset;
        int count = getItemsCount();
        // With 40 px items, an offset of 25 moves to the item above, a distance of 15. An offset
        // of -25 moves to the item below, a distance of -15.
        if (Math.abs(scrollingOffset) > itemHeight / 2) {
            int neighbour = scrollingOffset > 0 ? currentItem - 1 : currentItem + 1;
            // A non-cyclic wheel has no neighbour past its ends, so it returns to the current
            // item.
            if (cyclic || (neighbour >= 0 && neighbour < count)) {
                distance = scrollingOffset > 0 ? itemHeight - scrollingOffset : -itemHeight - scrollingOffset;
            }
        }
        if (distance == 0) {
            finishScrolling();
            return;
        }
        // Marks this run as the last, so its end finishes the scroll instead of settling again.
        settling = true;
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, distance, SETTLE_DURATION);
        post(scrollStep);
    }

    private void finishScrolling() {
        settling = false;
        setScrollingOffset(0);
        // Scrolling listeners are told only when a drag had started them.
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
    }

    /** One frame of a fling or of settling. */
    private class ScrollStep implements Runnable {
        @Override
        public void run() {
            // Advances the scroller to the present time.
            scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            if (!scroller.isFinished()) {
                postDelayed(this, FRAME_DELAY);
            } else if (settling) {
                finishScrolling();
            } else {
                // After a fling the wheel still rests between items, so a settle run follows.
                settle();
            }
        }
    }

    /** Rebuilds the items when the adapter's data change. */
    private class ItemsObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // The next measure calls bindItems, which rebuilds the items from the adapter.
            requestLayout();
        }
    }
}
