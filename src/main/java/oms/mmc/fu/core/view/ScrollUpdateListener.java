package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener;
import com.nineoldandroids.animation.IntEvaluator;

class ScrollUpdateListener implements AnimatorUpdateListener {
	final LingFuAnimFactory owner;
	final int index;
	private IntEvaluator evaluator;

	private int cachedTarget;

	ScrollUpdateListener(LingFuAnimFactory factory, int index) {
		this.owner = factory;
		this.index = index;

		evaluator = new IntEvaluator();
		cachedTarget = Integer.MIN_VALUE;
	}

	private int computeTarget() {
		// Integer.MIN_VALUE means not yet computed, so the target is fixed on first use from the
		// scroll position at that moment. Item width 100, spacing 20 and index 2 give 264 px past
		// that position.
		if (cachedTarget == Integer.MIN_VALUE) {
			cachedTarget = (int) (1.1f * (owner.layout.itemWidth + owner.layout.itemSpacing) * index) + owner.layout.scrollView.getScrollX();
		}
		
		return cachedTarget;
	}

	/**
	 * 每个动画更新的时候回调这个方法，方法主要是让ScrollView滚动到下一个偏移位置
	 */
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The animated value is an Integer scaled by 10000; 2500 gives t = 0.25.
		float t = (Integer) animation.getAnimatedValue() / 10000.0F;
		int scrollTo = evaluator.evaluate(t, owner.layout.scrollView.getScrollX(), computeTarget());
		
		owner.layout.scrollView.scrollTo(scrollTo, 0);
	}
}
