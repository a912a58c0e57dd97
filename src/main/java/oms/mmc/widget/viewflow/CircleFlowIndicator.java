package oms.mmc.widget.viewflow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per page of a ViewFlow, the dot of the page shown drawn with the active drawable and
 * the others with the inactive one. Dots take the drawables' own size, else 8dp, one dot apart.
 */
public class CircleFlowIndicator extends View {
    private Drawable activeDrawable;
    private Drawable inactiveDrawable;
    private int count;
    private int current;

    public CircleFlowIndicator(Context context) {
        super(context);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawables(Drawable active, Drawable inactive) {
        activeDrawable = active;
        inactiveDrawable = inactive;
        requestLayout();
        invalidate();
    }

    /**
     * Called by the ViewFlow: the number of pages and the page shown.
     */
    void setFlow(int count, int current) {
        // Only the count changes the width, so layout is redone only then; a new current page just
        // needs a redraw.
        if (count != this.count) {
            requestLayout();
        }
        this.count = count;
        this.current = current;
        invalidate();
    }

    private int getDotSize() {
        // The inactive drawable's width sizes every dot; the active one is drawn at the same size.
        int size = inactiveDrawable != null ? inactiveDrawable.getIntrinsicWidth() : -1;
        // getIntrinsicWidth() is -1 for drawables without a size, such as a plain colour; then the
        // dot is 8dp, 16 px at density 2.
        return size > 0 ? size : (int) (8 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = getDotSize();
        // n dots with one dot's gap between them: 5 dots of 16 px take 9 * 16 = 144 px plus
        // padding, and 0 dots take none.
        int width = getPaddingLeft() + getPaddingRight() + Math.max(0, 2 * count - 1) * dot;
        int height = getPaddingTop() + getPaddingBottom() + dot;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int dot = getDotSize();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < count; i++) {
            // A current page outside 0..count-1 leaves every dot inactive.
            Drawable drawable = i == current ? activeDrawable : inactiveDrawable;
            if (drawable != null) {
                drawable.setBounds(left, top, left + dot, top + dot);
                drawable.draw(canvas);
            }
            // Each step is two dots wide: the dot and the gap after it.
            left += 2 * dot;
        }
    }
}
