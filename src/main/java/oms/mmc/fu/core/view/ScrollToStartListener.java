/*
 * On each frame, scrolls the LingFu layout's scroll view toward 0, reading the animated integer on
 * a 0 to 10000 scale. The start is the live scroll position, so each frame covers fraction t of
 * the distance left: at 400 with t 0.5 the next scroll is 200.
 */
package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener;
import com.nineoldandroids.animation.IntEvaluator;

class ScrollToStartListener implements AnimatorUpdateListener {
	final LingFuAnimFactory owner;
	private IntEvaluator evaluator;
	

	ScrollToStartListener(LingFuAnimFactory animFactory) {
		this.owner = animFactory;
		evaluator = new IntEvaluator();
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float t = (Integer) animation.getAnimatedValue() / 10000.0F;
		int scrollTo = evaluator.evaluate(t, owner.layout.scrollView.getScrollX(), 0);
		owner.layout.scrollView.scrollTo(scrollTo, 0);
	}
	
}
