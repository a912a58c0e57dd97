package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.IntEvaluator;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * Scrolls the strip by one enlarged item width. A negative diff scrolls right, and a zero or
 * positive diff scrolls left.
 */
class ScrollAnimListener implements ValueAnimator.AnimatorUpdateListener {
    final LingFuAnimFactory factory;
    final int diff;
    private IntEvaluator evaluator;
    private int targetScroll;

    ScrollAnimListener(LingFuAnimFactory factory, int diff) {
        this.factory = factory;
        this.diff = diff;
        evaluator = new IntEvaluator();
        targetScroll = Integer.MIN_VALUE;
    }

    private int computeTargetScroll() {
        // The target is computed once from the scroll at the first frame. Integer.MIN_VALUE means
        // not computed yet.
        if (targetScroll == Integer.MIN_VALUE) {
            // One step equals an enlarged slot. For example, (100 + 10) * 1.1 = 121 px.
            int diffWid = (int) ((factory.layout.itemWidth + factory.layout.itemSpacing) * 1.1f);
            int offset = factory.layout.scrollView.getScrollX();
            targetScroll = offset + (diff >= 0 ? -diffWid : diffWid);
        }
        return targetScroll;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Integer) animation.getAnimatedValue()
                / 10000f;
        // Interpolates from the current scroll on every frame, not from the start, which gives an
        // easing that slows near the target.
        int value = evaluator.evaluate(progress,
                factory.layout.scrollView.getScrollX(), computeTargetScroll());
        factory.layout.scrollView.scrollTo(value, 0);
    }
}
