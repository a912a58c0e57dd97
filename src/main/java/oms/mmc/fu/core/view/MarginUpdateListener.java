/*
 * Runs on each animation frame: it interpolates the target's left margin, sets its right margin,
 * and then requests a layout and a redraw.
 */
package oms.mmc.fu.core.view;

import android.view.View;
import android.widget.FrameLayout;

import com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener;

/**
 * Margin 动画刷新
 */
class MarginUpdateListener implements AnimatorUpdateListener {
	
	final int startMargin, endMargin, index, count;
	final View target;
	final LingFuAnimFactory factory;
	private com.nineoldandroids.animation.IntEvaluator evaluator;

	MarginUpdateListener(LingFuAnimFactory factory, View view, int start, int end, int idx, int cnt) {
		this.factory = factory;
		target = view;
		startMargin = start;
		endMargin = end;
		index = idx;
		count = cnt;
		evaluator = new com.nineoldandroids.animation.IntEvaluator();
	}

	@Override
	public void onAnimationUpdate(com.nineoldandroids.animation.ValueAnimator animation) {
		// The animator's integer value is read as a fraction scaled by 10000, so 5000 gives 0.5.
		// With a start of 0 and an end of 200, leftMargin becomes 100.
		float fraction = (Integer) animation.getAnimatedValue() / 10000F;
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) target.getLayoutParams();
		lp.leftMargin = evaluator.evaluate(fraction, startMargin, endMargin);
		// Only the view at index count - 1 gets the layout's start margin on its right; every
		// other view gets 0.
		lp.rightMargin = index == count - 1 ? factory.layout.startMargin : 0;
		target.requestLayout();
		factory.layout.invalidate();
	}
}
