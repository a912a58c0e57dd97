/*
 * A FrameLayout that builds its whole scene from a FuBaseAdapter: a header, box and edge images, a
 * label strip, a horizontal scroll container holding one page view per adapter item, a cover,
 * overlay images, a mask and a ShapeFlowView of flying bitmaps. Every size is a design value for a
 * 480 px wide screen, multiplied by the measured width in setupView. Touches pass through
 * onInterceptTouchEvent, which claims mostly vertical drags, and then onTouchEvent, which turns
 * horizontal drags into scroll animations and taps into preview toggles. Callers must call
 * setAdapter and setOnLingFuListener, then init, before the first layout; the other public methods
 * start animations from LingFuAnimFactory.
 */
package oms.mmc.fu.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.VelocityTrackerCompat;
import android.support.v4.view.ViewConfigurationCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.ui.effect.BitmapFlyer;
import oms.mmc.util.Logger;

/**
 * State shared by the touch code and the animation side: status picks what a tap or request does,
 * currentPosition picks the centre page in container, and touchEnabled gates both touch handlers.
 */
public class LingFuLayout extends FrameLayout {
    /**
     * Obtained lazily by both touch handlers and recycled and nulled on up or cancel, so each
     * gesture starts with an empty tracker.
     */
    private VelocityTracker velocityTracker;
    /**
     * Pointer whose coordinates drive the slop checks; while it is INVALID_POINTER_ID, ACTION_MOVE
     * in the intercept handler does nothing.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public LingFuLayout(Context context) {
        this(context, null);
    }

    /**
     * No child view is created here; init must run once the adapter is set, because setupView and
     * every animation dereference the children it adds.
     */
    @TargetApi(Build.VERSION_CODES.DONUT)
    public LingFuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setFocusable(true);

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        final float density = context.getResources().getDisplayMetrics().density;

        // The slop comes from the platform's paging slop, already scaled for density; the two
        // distances are density-scaled too, e.g. at density 2 flingDistance is 800 px and
        // minFlingDistance is 50 px.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
        flingDistance = (int) (400.0F * density);
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        minFlingDistance = (int) (25.0F * density);

        // The factory gets this layout so its animations can reach the package-visible views and
        // fields below.
        animator = new LingFuAnimFactory(this);
    }


    /**
     * Returns null until setAdapter has been called.
     */
    public FuBaseAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Decision for the current gesture, kept until ACTION_UP or ACTION_CANCEL; once either flag is
     * set, later intercept calls answer from it without measuring again.
     */
    private boolean isDragging, isDragRejected;
    /**
     * downX/downY hold the ACTION_DOWN point; lastX/lastY are the reference for movement and are
     * moved when a drag starts, when a gesture is rejected and when the active pointer changes.
     */
    private float downX, downY, lastX, lastY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While touch is locked the children get every event, and the drag flags are left as they
        // are.
        if (!this.touchEnabled) {
            return false;
        }

        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        // End of gesture: the state is cleared before the next ACTION_DOWN, and false lets the
        // child receive the up or cancel itself.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            // Release the drag.
            if (Logger.debugEnabled) {
                Logger.debug("Intercept done!");
            }
            isDragging = false;
            isDragRejected = false;
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            return false;
        }

        // After the first decision the answer is cached, so an accepted drag keeps its events and
        // a rejected one leaves them to the children.
        if (action != MotionEvent.ACTION_DOWN) {
            if (isDragging) {
                if (Logger.debugEnabled) {
                    Logger.debug("Intercept returning true!");
                }
                return true;
            }
            if (isDragRejected) {
                if (Logger.debugEnabled) {
                    Logger.debug("Intercept returning false!");
                }
                return false;
            }
        }

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // A local copy that shadows the field, read only within this case.
                final int activePointerId = this.activePointerId;
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                    break;
                }

                final int pointerIndex = MotionEventCompat.findPointerIndex(event, activePointerId);
                final float x = MotionEventCompat.getX(event, pointerIndex);
                final float dx = x - lastX;
                final float xDiff = Math.abs(dx);
                final float y = MotionEventCompat.getY(event, pointerIndex);
                final float dy = y - lastY;
                // yDiff runs from downY, and xDiff from lastX, which stays at downX until a drag
                // starts or the gesture is rejected, so both measure total travel since the press.
                float yDiff = Math.abs(y - downY);
                if (Logger.debugEnabled) {
                    Logger.debug("Moved x to " + x + "," + y + " diff=" + xDiff + "," + yDiff);
                }

                // A horizontal step of more than 6 px rejects the gesture for the rest of the
                // stream. A smaller wobble continues to the slop checks.
                if (dx != 0 && isGutterDrag(lastX, dx)) {
                    Logger.info("isGutterDrag is true");
                    lastX = x;
                    lastY = y;
                    isDragRejected = true;
                    return false;
                }

                // A drag starts only when vertical travel beats the slop and is more than twice
                // the horizontal travel. Example with touchSlop 16: down at (100,100), move to
                // (105,130): dx 5 passes the gutter check, yDiff 30 > 16 and 15 > 5, so dragging
                // starts and this call returns true.
                if (yDiff > touchSlop && 0.5f * yDiff > xDiff) {
                    if (Logger.debugEnabled) {
                        Logger.debug("Starting drag!");
                    }
                    isDragging = true;
                    requestDisallowIntercept(true);
                    lastX = x;
                    // The slop-adjusted lastY set here is overwritten with y a few lines below, so
                    // lastY ends at the finger position.
                    lastY = dy > 0 ? downY + touchSlop : downY - touchSlop;
                } else if (xDiff > touchSlop) {
                    if (Logger.debugEnabled) {
                        Logger.debug("Starting unable to drag!");
                    }
                    isDragRejected = true;
                }
                // While dragging, lastY follows the finger on every move.
                if (isDragging) {
                    lastY = y;
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // A new gesture: the reference point and the pointer id are taken from this event.
                lastX = downX = event.getX();
                lastY = downY = event.getY();
                this.activePointerId = MotionEventCompat.getPointerId(event, 0);
                // isDragging is not touched here; the up/cancel branch above and resetDrag clear
                // it.
                isDragRejected = false;
            }
            break;
        }

        // Every event except up and cancel, which returned earlier, feeds the same tracker that
        // onTouchEvent reads on ACTION_UP.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        // True steals the rest of the gesture from the children: the cancel goes to them and later
        // events come to onTouchEvent with isDragging already set.
        return isDragging;
    }

    /**
     * The x argument is ignored; only the step size counts, and the bounds are exclusive: dx 6 or
     * -6 returns false, dx 6.5 returns true.
     */
    private boolean isGutterDrag(float x, float dx) {
        if (dx > 6 || dx < -6) {
            return true;
        }
        return false;
    }


    /**
     * Header height read in setupView and added to every top margin, so content starts below the
     * header.
     */
    private int topBarHeight = 0;
    /**
     * Slot geometry in pixels, recomputed by setupView on each changed layout; all zero before the
     * first one, so params computed earlier come out at size and offset 0.
     */
    int startMargin = 0;
    int itemSpacing = 0;
    int itemWidth = 0;
    int itemHeight = 0;
    int itemTopMargin = 0;

    /**
     * Set once in the constructor from ViewConfiguration and display density.
     */
    private int maxFlingVelocity;
    private int minFlingDistance;
    private int touchSlop;
    private int flingDistance;

    /**
     * Stops every ancestor from intercepting the rest of this gesture; a layout without a parent
     * is skipped.
     */
    private void requestDisallowIntercept(boolean disallow) {
        final ViewParent viewParent = getParent();
        if (viewParent != null) {
            viewParent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /**
     * Puts a child into the first slot at startMargin; setupView applies it to every container
     * child, so they all share one position until animations move them.
     */
    private FrameLayout.LayoutParams onChildParamsInit(int index,
                                                       FrameLayout.LayoutParams lp) {
        lp.width = itemWidth;
        lp.height = itemHeight;
        lp.leftMargin = startMargin;
        lp.topMargin = itemTopMargin;
        return lp;
    }

    /**
     * Slot x for a given index. Example at scale 1.5 (startMargin 130, itemSpacing 32, itemWidth
     * 459), index 2, fresh params with leftMargin 0 so margin is 130: firstX = 6*32 + 2*459 =
     * 1110, x = 1221 - 13 = 1208.
     */
    private FrameLayout.LayoutParams computeAndApplyLayoutParams(int index, FrameLayout.LayoutParams lp) {
        // compute item x
        final int margin = lp.leftMargin == 0 ? startMargin : lp.leftMargin;
        final int firstX = (index + 4) * itemSpacing + index * itemWidth;
        // For index 0 the same numbers give firstX 128 and x = 140.8 - 13 = 127 after truncation,
        // close to startMargin; each later slot adds 1.1 * (itemSpacing + itemWidth).
        final int x = (int) (1.1f * firstX - margin * 0.1f);

        return onChildParamsInit(index, lp, x);
    }

    /**
     * Same as the two-argument form but with an explicit left margin, as produced by
     * computeAndApplyLayoutParams.
     */
    private FrameLayout.LayoutParams onChildParamsInit(int index,
                                                       FrameLayout.LayoutParams lp, final int currentX) {
        lp.width = itemWidth;
        lp.height = itemHeight;
        lp.leftMargin = currentX;
        lp.topMargin = itemTopMargin;
        return lp;
    }

    /** 动画工厂类 */
    LingFuAnimFactory animator = null;

    /**
     * Acts only in SCROLL status. Touch is locked before the animation is built and unlocked at
     * once if the factory returns null; otherwise it stays locked when this method returns. Only
     * dx reaches the animation, as an int.
     */
    private void onScrollFling(float dx, float dy) {
        if (status == Status.SCROLL) {
            lockTouch();
            final View scrollScaleView = getCurrentCentre();

            AnimatorSet setup = animator.createScrollToNextAnim(scrollScaleView, (int) dx);
            if (setup != null) {
                setup.start();
            } else {
                unlockTouch();
            }
        }
    }

    private void onContextReady(Context context) {

    }

    /**
     * Requires setOnLingFuListener to have been called; a null listener throws here.
     */
    void notifyPosition(int adapterIndex) {
        listener.onCentreChanged(adapterIndex);
    }

    /**
     * 处理单击事件
     *
     * @param event MotionEvent
     */
    private void handleSingleTap(MotionEvent event) {
        Logger.info("on single tap");
        // The hit rectangle is in this layout's coordinates and ignores the scroll position, so it
        // always tests the fixed first slot at (startMargin, itemTopMargin).
        int l = startMargin;
        int t = itemTopMargin;
        int cw = itemWidth;
        int r = l + cw;
        int b = t + itemHeight;

        int nx = (int) event.getX();
        int ny = (int) event.getY();

        Logger.info("singletap x=" + nx + ", y=" + ny);
        // Strict comparisons exclude the border. Example at scale 1.5: l 130, r 589, so a tap at x
        // 300 counts and one at x 130 does not.
        if (nx < r && nx > l && ny > t && ny < b) {
            // Taps on the last child, the tail once it is appended, do nothing, and in the INIT
            // states no branch matches.
            if (!isLastPosition()) {
                Logger.info("single taped");
                if (status == Status.SCROLL) {
                    animator.startPreviewAnim();
                } else if (status == Status.PREVIEW) {
                    animator.startScrollAnim();
                }
            }
        }
    }

    private void handlePointerUp(MotionEvent event) {
        // During ACTION_POINTER_UP the event still holds the leaving pointer, so there are at
        // least two and the other index below is valid.
        final int pointerIndex = MotionEventCompat.getActionIndex(event);
        final int pointerId = MotionEventCompat.getPointerId(event, pointerIndex);
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose
            // a new active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastY = MotionEventCompat.getY(event, newPointerIndex);
            activePointerId = MotionEventCompat.getPointerId(event, newPointerIndex);
            if (velocityTracker != null) {
                // Cleared so the new pointer's velocity does not mix with samples from the lifted
                // one.
                velocityTracker.clear();
            }
        }
    }

    /**
     * Design values in 480 px reference units, multiplied by scale in setupView; boxSize holds box
     * width and height and, third, the height of the label strip bgView, and boxMargin the box's
     * left and top offsets.
     */
    private static final float[] boxSize = new float[]{423, 588, 35};
    private static final float[] boxMargin = new float[]{28.5f, 28.5f};

    /**
     * Width and height of the edge image, which is centred horizontally by its gravity.
     */
    private static final float[] edgeSize = new float[]{250, 490};

    /**
     * Index 0 gives startMargin, index 1 the item top margin before the header height is added.
     */
    private static final float[] basePadding = new float[]{87, 87};
    private static final int[] itemSize = new int[]{306, 475};
    /**
     * Width and height of the cover; the width is also applied to lightOpenImage.
     */
    private static final float[] coverSize = new float[]{410f, 556};

    /**
     * Left and top offset shared by the cover and the light image.
     */
    private static final float[] lightOffset = new float[]{35, 44.5f};

    /**
     * Geometry is rebuilt only when the bounds change. setupView reads getWidth and the children's
     * sizes, so init must already have run or it throws on the null views.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            setupView(getContext());
        }
    }

    /**
     * TOP|LEFT gravity makes leftMargin and topMargin act as offsets from the top-left corner,
     * which all placement code in this class relies on.
     */
    private FrameLayout.LayoutParams createParams(Context context) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        return lp;
    }

    // 符箓宝椟
    private View topView = null;
    private ImageView boxImage = null;
    private ImageView edgeImage = null;

    // 符箓容器
    NestHorizontalScrollView scrollView = null;
    /**
     * Holds the page views, one per adapter item (or a single one for an empty adapter) plus the
     * tail once appended; child indexes match adapter positions.
     */
    FrameLayout container = null;

    // 符箓封皮
    ImageView coverImage = null;
    ImageView lightOpenImage = null;

    // 灵符子项
    View bottomView = null;
    View bgView = null;

    // 遮罩
    ImageView maskView = null;

    // 符箓当前完成文字
    ImageView spellKaiImage = null;
    ImageView lightImage = null;
    ImageView highlightImage = null;
    ShapeFlowView flowView = null;

    View centreDecor = null;
    View bottomDecor = null;
    // 尾部占位页
    View tailView = null;

    /**
     * Starts at INIT_HALF; startRequest and taps branch on it, and setStatus changes it.
     */
    Status status = Status.INIT_HALF;

    /**
     * Ratio of the measured width to the 480 px design width.
     */
    private float scale = 1;

    /**
     * Index into container's children; changed only through setCurrentPostion, with no range
     * check.
     */
    private int currentPosition = 0;

    /** 获取当前正在显示灵符 */
    final View getCurrentCentre() {
        // ViewGroup.getChildAt returns null when the index is out of range, so callers get null if
        // the position runs past the children.
        return container.getChildAt(getCurrentPostion());
    }

    /** 获取当前选中灵符下标 */
    final int getCurrentPostion() {
        return currentPosition;
    }

    /**
     * Leaves activePointerId alone; both callers set it to INVALID_POINTER_ID themselves.
     */
    private void resetDrag() {
        isDragging = false;
        isDragRejected = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private boolean isLastPosition() {
        // True on the final child, which is the tail view once appendTail has run.
        return getCurrentPostion() == container.getChildCount() - 1;
    }

    /**
     * Gate for both touch handlers; false at the start of initViews and turned back on through
     * unlockTouch.
     */
    private boolean touchEnabled = true;

    private void enableTouch() {
        this.touchEnabled = true;
    }

    private void disableTouch() {
        this.touchEnabled = false;
    }

    /**
     * Package-visible wrappers so animation code can block and restore touch handling around its
     * runs.
     */
    final void lockTouch() {
        disableTouch();
    }

    final void unlockTouch() {
        enableTouch();
    }

    /**
     * Called after each change to the children so the scroll extent grows with the page count.
     */
    private void updateContainerMinWidth() {
        container.setMinimumWidth(computeContainerWidth());
    }

    /** 生成尾部 */
    final void ensureTail() {
        // Safe to call repeatedly; appendTail adds the tail only once.
        appendTail();
    }

    /**
     * Turns the current child, the tail, into the last slot and puts a fresh page where it was.
     * Example: children [A, B, tail] with position 2: tail gets slot 3 params, the new page is
     * inserted at 2, giving [A, B, new, tail] with the tail matching its slot.
     */
    private void insertCurrentItem() {
        final View currentCentreView = container
                .getChildAt(getCurrentPostion());
        FrameLayout.LayoutParams tailParams = computeAndApplyLayoutParams(container.getChildCount(),
                createParams(getContext()));
        tailParams.rightMargin = startMargin;
        currentCentreView.setLayoutParams(tailParams);

        // 新内页
        final View centreView = adapter.getView(getCurrentPostion(), container, null);

        final int pos = getCurrentPostion();
        container.addView(centreView, pos,
                computeAndApplyLayoutParams(pos, createParams(getContext())));

        // The width grows with the new child, and both listener calls report the unchanged
        // position, which now holds the new page.
        updateContainerMinWidth();

        notifyCurrentChanged();

        notifyPosition(getCurrentPostion());
    }

    final void setCurrentPostion(int currentPostion) {
        this.currentPosition = currentPostion;
    }

    /**
     * Plays a swipe animation on every child except index 0, all together, and reports the end to
     * the given listener.
     */
    final void setScrollStatus(Animator.AnimatorListener listener) {
        updateContainerMinWidth();
        int count = container.getChildCount();
        AnimatorSet swipeSet = new AnimatorSet();

        List<Animator> animList = null;
        for (int i = count; i > 0; i--) {
            int pos = i - 1;
            if (pos > 0) {
                View scrollScaleView = container.getChildAt(pos);
                Animator anim = animator.createSwipeAnim(scrollScaleView, pos, count);
                // 如果是末尾。之前处理init即可
                final int lastChild = count - 1;
                // Only the last child's animation gets LastItemEndListener.
                if (pos == lastChild) {
                    anim.addListener(new LastItemEndListener(this));
                }

                if (animList == null) {
                    animList = new ArrayList<Animator>();
                }
                animList.add(anim);
            } else if (count == 1) {
                Logger.info("[anim] [1] Only one item view. Setup last item directly.");
                appendTail();
            }
        }
        if (animList != null) {
            swipeSet.addListener(new InitEndListener(this));
            swipeSet.addListener(listener);
            swipeSet.playTogether(animList);
            swipeSet.start();
        } else {
            Logger.info("[anim] [1] setstatus anim is null. only one item is valid. current centre pos is '0'");
            notifyPosition(getCurrentPostion());
            this.listener.onDragStateChanged(true);
            adapter.updateChildView(getCurrentPostion(), getCurrentCentre(), bgView, 0, true);
            unlockTouch();
            // Here listener is the method parameter, which shadows the field, so the caller's
            // AnimatorListener gets onAnimationEnd with a set that never started.
            listener.onAnimationEnd(swipeSet);
        }
    }

    private void setupView(Context context) {
        int cw = getWidth();
        int ch = getHeight();

        // Example: a 720 px wide layout gives scale 1.5.
        scale = cw / 480f;

        // 符箓宝椟
        topBarHeight = topView.getHeight();
        FrameLayout.LayoutParams lp = (LayoutParams) boxImage.getLayoutParams();
        // Example at scale 1.5: box 634 x 882, left 42, top 42 + topBarHeight, since each cast
        // truncates.
        int bw = (int) (scale * boxSize[0]);
        int bh = (int) (scale * boxSize[1]);
        int bx = (int) (boxMargin[0] * scale);
        int by = (int) (boxMargin[1] * scale) + topBarHeight;
        lp.width = bw;
        lp.height = bh;
        lp.leftMargin = bx;
        lp.topMargin = by;
        boxImage.setLayoutParams(lp);

        lp = (LayoutParams) edgeImage.getLayoutParams();
        lp.topMargin = by;
        bw = (int) (scale * edgeSize[0]);
        bh = (int) (scale * edgeSize[1]);
        lp.width = bw;
        lp.height = bh;
        edgeImage.setLayoutParams(lp);

        // The label strip spans the full width and shares the box's top.
        lp = (LayoutParams) bgView.getLayoutParams();
        lp.topMargin = by;
        lp.width = cw;
        lp.height = (int) (scale * boxSize[2]);
        bgView.setLayoutParams(lp);

        // Example at scale 1.5: itemWidth 459, itemHeight 712, startMargin 130, itemSpacing 32,
        // itemTopMargin 130 + topBarHeight.
        itemWidth = (int) (scale * itemSize[0]);
        itemHeight = (int) (scale * itemSize[1]);
        startMargin = (int) (scale * basePadding[0]);
        itemSpacing = (int) (startMargin * 0.25f);
        itemTopMargin = (int) (scale * basePadding[1]) + topBarHeight;

        updateContainerMinWidth();

        // Every existing page is sent back to the first slot; children keep their params objects,
        // which are edited in place.
        int count = container.getChildCount();

        for (int i = 0; i < count; i++) {
            View child = container.getChildAt(i);
            LayoutParams clp = (LayoutParams) child.getLayoutParams();
            onChildParamsInit(i, clp);
            child.setLayoutParams(clp);
        }

        lp = (LayoutParams) lightOpenImage.getLayoutParams();
        lp.width = (int) (scale * coverSize[0]);
        lp.leftMargin = (int) (scale * lightOffset[0]);
        // The light image sits 20 px lower than its own height above the cover offset. Its
        // height, measured before this layout, is its picture's and does not change with the
        // width set here.
        lp.topMargin = (int) (scale * lightOffset[1]
                - lightOpenImage.getHeight() + 20) + topBarHeight;
        lightOpenImage.setLayoutParams(lp);
        // Pivot at the bottom-right corner, from the size the image had before this pass.
        ViewHelper.setPivotX(lightOpenImage, lightOpenImage.getWidth());
        ViewHelper.setPivotY(lightOpenImage, lightOpenImage.getHeight());


        lp = (LayoutParams) coverImage.getLayoutParams();
        lp.width = (int) (scale * coverSize[0]);
        lp.height = (int) (scale * coverSize[1]);
        lp.leftMargin = (int) (scale * lightOffset[0]);
        lp.topMargin = (int) (scale * lightOffset[1]) + topBarHeight;
        coverImage.setLayoutParams(lp);

        // 当前正在完成的符箓
        int spellWidth = (int) (itemWidth * 1.1f);
        int spellHeight = (int) (itemHeight * 1.1f);
        int x = (int) ((cw - spellWidth) / 2f);
        int y = (int) (itemTopMargin - (itemHeight * 0.05f));

        lp = (LayoutParams) spellKaiImage.getLayoutParams();
        lp.width = spellWidth;
        lp.height = spellHeight;
        lp.leftMargin = x;
        lp.topMargin = y;
        spellKaiImage.setLayoutParams(lp);

        lp = (LayoutParams) lightImage.getLayoutParams();
        lp.width = spellWidth;
        lp.height = spellHeight;
        lp.leftMargin = x;
        lp.topMargin = y;
        lightImage.setLayoutParams(lp);

        lp = (LayoutParams) highlightImage.getLayoutParams();
        lp.width = spellWidth;
        lp.height = spellHeight;
        lp.leftMargin = x;
        lp.topMargin = y;
        highlightImage.setLayoutParams(lp);

        lp = (LayoutParams) centreDecor.getLayoutParams();
        // The decor copy of page 0 sits exactly on the first slot.
        lp = onChildParamsInit(0, lp);
        centreDecor.setLayoutParams(lp);

        FrameLayout.LayoutParams bottomDecorParams = (FrameLayout.LayoutParams) bottomDecor.getLayoutParams();
        bottomDecorParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        bottomDecor.setLayoutParams(bottomDecorParams);

        // bottomDecor must be a ViewGroup or the cast throws; only its direct children lose
        // clickability.
        setChildrenClickable(ViewGroup.class.cast(bottomDecor), false);
    }

    /** 默认状态为最后1个视图为末尾占位符 */
    private boolean tailAdded = false;

    /**
     * itemWidth + 3 * startMargin plus one spacing and width per child. Example at scale 1.5 with
     * 3 children: 459 + 390 + 3 * 491 = 2322 px.
     */
    private int computeContainerWidth() {
        int width = 0;
        int minWidth = this.itemWidth + 3 * this.startMargin;
        width += minWidth;
        for (int i = 0; i < container.getChildCount(); i++) {
            width += itemSpacing + this.itemWidth;
        }
        Logger.info("[lingfu] container width= " + width);
        return width;
    }

    final void notifyCurrentChanged() {
        // Reports the current position through onRequestDone; needs the listener set.
        listener.onRequestDone(getCurrentPostion());
    }

    /**
     * Ignored while touch is locked. In PREVIEW it returns to scrolling; otherwise it locks touch
     * and plays the next-frame animation, with ItemEndListener attached.
     */
    public void startEntryAnim() {
        if (touchEnabled) {
            if (status == Status.PREVIEW) {
                animator.startScrollAnim();
            } else {
                lockTouch();
                AnimatorSet nextFrameAnim = animator.createNextFrameAnim();
                nextFrameAnim.addListener(new ItemEndListener(this));
                nextFrameAnim.start();
            }
        }
    }

    public void startAnim(Animator.AnimatorListener listener) {
        // Builds and starts the initial animation, passing the caller's listener to the factory.
        animator.createInitAnim(listener).start();
    }

    /** 符页操作界面控制显示 */
    public void setControlsVisible(boolean hideBottomBar, boolean hideTop) {
        // The first flag controls bottomView and the second the label strip bgView; bottomView is
        // made clickable exactly when it is hidden.
        bottomView.setVisibility(hideBottomBar ? View.INVISIBLE : View.VISIBLE);
        bgView.setVisibility(hideTop ? View.INVISIBLE : View.VISIBLE);
        bottomView.setClickable(hideBottomBar);
    }

    /** 开始流光动画 */
    public void startFlow() {
        flowView.start();
    }


    /**
     * Phases read by startRequest, handleSingleTap, onScrollFling and startEntryAnim.
     */
    public static enum Status {
        INIT_HALF, INIT_FULL, SCROLL, PREVIEW
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /**
     * Adds the adapter's end view once, in the slot after the last child, with a right margin of
     * startMargin so the scroll extent reaches past it.
     */
    public void appendTail() {
        if (tailAdded) return;
        tailAdded = true;
        tailView = adapter.getEndView();
        int cnt = container.getChildCount();
        FrameLayout.LayoutParams tailParams = computeAndApplyLayoutParams(cnt, createParams(getContext()));
        tailParams.rightMargin = startMargin;
        container.addView(tailView, tailParams);
        updateContainerMinWidth();
    }

    /**
     * Decodes the full resource at its density; BitmapFactory returns null when the resource
     * cannot be decoded.
     */
    private Bitmap loadBitmap(final int resourceId) {
        return BitmapFactory.decodeResource(getResources(), resourceId);
    }

    public void init() {
        // Needs setAdapter first, since initViews asks the adapter for most views; call it only
        // once, as each call adds another full set of children.
        initViews(getContext());
    }

    /**
     * Children are added bottom to top, so later views draw over earlier ones: the scroll
     * container sits under the cover, and mask, overlays, flow view and decor sit above
     * everything.
     */
    private void initViews(Context context) {
        // Touch stays off from here until something calls unlockTouch.
        disableTouch();

        FrameLayout.LayoutParams lp = createParams(context);
        topView = adapter.getHeaderView(this);
        lp.width = LayoutParams.MATCH_PARENT;
        addView(topView, lp);

        boxImage = new ImageView(context);
        boxImage.setImageResource(R.drawable.fy_lingfu_box);
        lp = createParams(context);
        addView(boxImage, lp);

        edgeImage = new ImageView(context);
        edgeImage.setImageResource(R.drawable.fy_lingfu_edge);
        lp = createParams(context);
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        addView(edgeImage, lp);

        bgView = adapter.getTopLabelView(this);
        lp = createParams(context);
        addView(bgView, lp);

        View cv = inflate(context, R.layout.fy_layout_fu_container, null);

        scrollView = (NestHorizontalScrollView) cv;
        container = (FrameLayout) scrollView
                .findViewById(R.id.fy_fu_container_ll);

        lp = createParams(context);
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;

        addView(scrollView, lp);

        lightOpenImage = new ImageView(context);
        lightOpenImage.setImageResource(R.drawable.fy_lingfu_light_open);
        lp = createParams(context);
        addView(lightOpenImage, lp);
        ViewHelper.setAlpha(lightOpenImage, 0f);

        coverImage = new ImageView(context);
        coverImage.setImageResource(R.drawable.fy_lingfu_cover);
        lp = createParams(context);
        addView(coverImage, lp);

        // An empty adapter still gets one page, from getView(0), but it is not passed to
        // updateChildView.
        int count = adapter.getCount();
        if (count != 0) {
            // 添加全部内页
            for (int i = 0; i < count; i++) {
                FrameLayout.LayoutParams childParams = createParams(context);
                View child = adapter.getView(i, null, container);
                container.addView(child, childParams);
                adapter.updateChildView(i, child, bgView, 0, false);
            }
        } else {
            // 添加第一页
            FrameLayout.LayoutParams childParams = createParams(context);
            View child = adapter.getView(0, null, container);
            container.addView(child, childParams);
        }

        bottomView = adapter.getBottomView();
        lp = createParams(context);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        addView(bottomView, lp);

        maskView = new ImageView(context);
        maskView.setBackgroundResource(R.color.oms_mmc_black_75_transparent);
        lp = createParams(context);
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
        addView(maskView, lp);
        ViewHelper.setAlpha(maskView, 0f);

        spellKaiImage = new ImageView(context);
        spellKaiImage.setBackgroundResource(R.drawable.fy_lingfu_spell_kai);
        lp = createParams(context);
        addView(spellKaiImage, lp);
        ViewHelper.setAlpha(spellKaiImage, 0f);

        lightImage = new ImageView(context);
        lightImage.setBackgroundResource(R.drawable.fy_lingfu_light);
        lp = createParams(context);
        addView(lightImage, lp);
        ViewHelper.setAlpha(lightImage, 0f);

        highlightImage = new ImageView(context);
        highlightImage.setBackgroundResource(R.drawable.fy_lingfu_highlight);
        lp = createParams(context);
        addView(highlightImage, lp);
        ViewHelper.setAlpha(highlightImage, 0f);


        flowView = new ShapeFlowView(context);
        lp = createParams(context);
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
        addView(flowView, lp);

        List<FlowItem> entities = new ArrayList<FlowItem>();

        Bitmap b1 = loadBitmap(R.drawable.fy_lingfu_flewin_1);
        Bitmap b2 = loadBitmap(R.drawable.fy_lingfu_flewin_2);
        Bitmap b3 = loadBitmap(R.drawable.fy_lingfu_flewin_3);
        // Twenty rounds of four flyers each, 80 in all, cycling the bitmaps by i % 3: 28 use b1,
        // 28 use b2 and 24 use b3; each bitmap is decoded once and shared.
        for (int i = 0; i < 20; i++) {
            switch (i % 3) {
                case 0:
                    entities.add(new BitmapFlyer(this, 0, b1, i));
                    entities.add(new BitmapFlyer(this, 1, b1, i));
                    entities.add(new BitmapFlyer(this, 2, b1, i));
                    entities.add(new BitmapFlyer(this, 3, b1, i));
                    break;
                case 1:
                    entities.add(new BitmapFlyer(this, 0, b2, i));
                    entities.add(new BitmapFlyer(this, 1, b2, i));
                    entities.add(new BitmapFlyer(this, 2, b2, i));
                    entities.add(new BitmapFlyer(this, 3, b2, i));
                    break;
                case 2:
                    entities.add(new BitmapFlyer(this, 0, b3, i));
                    entities.add(new BitmapFlyer(this, 1, b3, i));
                    entities.add(new BitmapFlyer(this, 2, b3, i));
                    entities.add(new BitmapFlyer(this, 3, b3, i));
                    break;
            }
        }
        flowView.setShapeEntity(entities);

        lp = createParams(context);
        // A separate page-0 view from the adapter, added to this layout rather than to container
        // and hidden by alpha 0.
        centreDecor = adapter.getView(0, null, container);
        addView(centreDecor, lp);
        ViewHelper.setAlpha(centreDecor, 0f);

        lp = createParams(context);
        bottomDecor = adapter.getPreOptionView();
        addView(bottomDecor, lp);

        ViewHelper.setAlpha(bottomDecor, 0f);
    }

    // 全局资源
    FuBaseAdapter<?> adapter = null;

    /**
     * Receives position, request and drag-state callbacks; must be set before any of them fire.
     */
    LingFuListener listener = null;

    public void setAdapter(FuBaseAdapter<?> adp) {
        adapter = adp;
    }

    public void setOnLingFuListener(LingFuListener listener) {
        this.listener = listener;
    }

    public void startRequest() {
        Logger.info("开始请符...");
        // The first request in INIT_HALF runs the full slide animation; later requests insert a
        // new page at the current position and bind it.
        if (status == Status.INIT_HALF) {
            animator.createFullSlideAnim().start();
        } else {
            // 先重新置换容器内最后1个的位置（占位符）
            insertCurrentItem();
            // After insertCurrentItem the current position holds the newly inserted page, so that
            // is what gets bound here.
            adapter.updateChildView(getCurrentPostion(), getCurrentCentre(), bgView, 1, true);
        }
    }

    // 开始开光 动画效果
    public void startLightOpen() {
        Logger.info("开始开光...");
        // Both spell animations share one factory method and differ by the int argument and by
        // which end listener is attached.
        animator.createSpellAnim(new ShowEndListener(this), 0).start();
    }

    // 开始加持 动画效果
    public void startChanting() {
        Logger.info("开始加持...");
        animator.createSpellAnim(new HideEndListener(this), 1).start();
    }

    // 播放最后 动画效果
    public void playFinal() {
        // A null set means the factory had nothing to animate, and nothing starts.
        AnimatorSet pageSetup = animator.createScrollBackAnim();
        if (pageSetup != null) {
            pageSetup.start();
        }
    }

    public void setStatus(Status status) {
        // No transition is triggered; the new status only affects later taps, requests and flings.
        this.status = status;
    }

    public void refreshCentre() {
        // Re-binds the current page with the same arguments that setScrollStatus uses when no
        // animation runs.
        adapter.updateChildView(getCurrentPostion(), getCurrentCentre(), bgView, 0,
                true);
    }

    /** 提示签名: asks the user to sign the talisman in the label strip above it. */
    public void showQianmingTip() {
        Toast.makeText(getContext(), R.string.fy_fu_qianming_notice, Toast.LENGTH_LONG).show();
    }

    /**
     * After the first request: the opening light goes out and the new talisman at pos becomes the
     * centre (later requests report it in insertCurrentItem).
     */
    final void hideLight(int pos) {
        ViewHelper.setAlpha(lightOpenImage, 0f);
        notifyPosition(pos);
    }

    // =========手势相关================

    void setChildrenClickable(ViewGroup vg, boolean clickable) {
        // Only direct children are changed; nested views keep their clickable state.
        for (int i = 0; i < vg.getChildCount(); i++) {
            vg.getChildAt(i).setClickable(clickable);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.DONUT)
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (!touchEnabled) {
            // Locked: the default FrameLayout handling decides whether the event is consumed.
            handled = super.onTouchEvent(event);
        } else {
            // A down that starts on a screen edge is declined, so the rest of that gesture never
            // reaches this method.
            if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
                return false;

            }

            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);

            final int action = event.getAction();

            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    lastX = downX = event.getX();
                    lastY = downY = event.getY();
                    activePointerId = MotionEventCompat.getPointerId(event, 0);
                    break;
                }

                case MotionEvent.ACTION_MOVE:
                    if (!isDragging) {
                        final int pointerIndex = MotionEventCompat.findPointerIndex(event, activePointerId);
                        final float x = MotionEventCompat.getX(event, pointerIndex);
                        // Both diffs are taken from lastX/lastY, which hold the down point until a
                        // drag starts or a pointer changes, so they measure total travel.
                        final float xDiff = Math.abs(x - lastX);
                        final float y = MotionEventCompat.getY(event, pointerIndex);
                        final float yDiff = Math.abs(y - lastY);
                        if (Logger.debugEnabled) {
                            Logger.debug("Moved x to " + x + "," + y + " diff=" + xDiff + "," + yDiff + ",touchSlop:" + touchSlop);
                        }

                        // Horizontal start rule. Example with touchSlop 16: down (400,300), move
                        // to (370,310): xDiff 30 > 16 and 30 > 10, so dragging starts.
                        if (xDiff > touchSlop && xDiff > yDiff) {
                            if (Logger.debugEnabled) {
                                Logger.debug("Starting drag!");
                            }
                            isDragging = true;
                            requestDisallowIntercept(true);
                            lastY = y - downY > 0 ? downY + touchSlop : downY - touchSlop;
                            ViewParent parent = getParent();
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }

                    if (isDragging) {
                        final int activePointerIndex = MotionEventCompat.findPointerIndex(
                                event, activePointerId);
                        final float y = MotionEventCompat.getY(event, activePointerIndex);
                        lastY = y;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A release while dragging becomes a scroll; any other release, however long
                    // the press, is handled as a tap.
                    if (isDragging) {
                        final VelocityTracker velocityTracker = this.velocityTracker;
                        // Velocity in pixels per second (1000 ms units), capped at the platform
                        // maximum fling velocity.
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        int initialVelocity = (int) VelocityTrackerCompat.getYVelocity(velocityTracker, activePointerId);
                        if (Logger.debugEnabled) {
                            Logger.info("initialVelocity --- >" + initialVelocity);
                        }


                        activePointerId = MotionEvent.INVALID_POINTER_ID;
                        resetDrag();
                        onContextReady(getContext());
                        // lastX is never moved by moves in this method, so dx is total travel
                        // since the down, or since the intercept handler started a vertical drag.
                        // Example: down at x 400, release at 250 gives dx -150.
                        float dx = (event.getX() - lastX);
                        float dy = (event.getY() - lastY);
                        onScrollFling(dx, dy);
                    } else {
                        handleSingleTap(event);

                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancel without a drag keeps the flags as they are.
                    if (isDragging) {
                        activePointerId = MotionEvent.INVALID_POINTER_ID;
                        resetDrag();
                    }
                    break;
                // The newest pointer becomes the active one and the reference point jumps to it,
                // so its travel is measured afresh.
                case MotionEvent.ACTION_POINTER_DOWN: {
                    final int index = MotionEventCompat.getActionIndex(event);
                    final float x = MotionEventCompat.getX(event, index);
                    final float y = MotionEventCompat.getY(event, index);
                    lastX = x;
                    lastY = y;
                    activePointerId = MotionEventCompat.getPointerId(event, index);
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP:
                    handlePointerUp(event);
                    // Reads from whichever pointer handlePointerUp left active, so both
                    // coordinates follow the remaining finger.
                    lastX = MotionEventCompat.getX(event, MotionEventCompat.findPointerIndex(event, activePointerId));
                    lastY = MotionEventCompat.getY(event, MotionEventCompat.findPointerIndex(event, activePointerId));
                    break;
            }

            // While enabled every event is consumed, which keeps later events of the gesture
            // coming here.
            handled = true;
        }
        return handled;
    }


}
