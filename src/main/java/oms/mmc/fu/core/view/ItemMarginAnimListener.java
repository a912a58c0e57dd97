/*
 * Update listener that moves one child's left margin between two values while its animator runs.
 * It turns the animated integer from 1 to 10000 into a fraction and interpolates with
 * IntEvaluator; createNextFrameAnim creates one per realigned child.
 */
package oms.mmc.fu.core.view;

import android.view.View;
import android.widget.FrameLayout;

import com.nineoldandroids.animation.IntEvaluator;
import com.nineoldandroids.animation.ValueAnimator;

class ItemMarginAnimListener implements ValueAnimator.AnimatorUpdateListener {
    final LingFuAnimFactory factory;
    final View view;
    final int startLeft;
    final int endLeft;
    final int index;
    final int count;
    private IntEvaluator evaluator;

    ItemMarginAnimListener(LingFuAnimFactory factory, View v, int startLeft, int endLeft, int index, int count) {
        this.factory = factory;
        this.view = v;
        this.startLeft = startLeft;
        this.endLeft = endLeft;
        this.index = index;
        this.count = count;
        evaluator = new IntEvaluator();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Integer) animation.getAnimatedValue()
                / 10000f;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view
                .getLayoutParams();
        // For example, startLeft 200, endLeft 20 and an animated value of 5000 give 200 + 0.5 ×
        // (20 - 200) = 110.
        lp.leftMargin = evaluator.evaluate(progress,
                startLeft, endLeft);
        // Only the last child, at index count - 1, gets a right margin of startMargin.
        lp.rightMargin = index == count - 1 ? factory.layout.startMargin
                : 0;
        view.requestLayout();
        factory.layout.invalidate();

    }
}
