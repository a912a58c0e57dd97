/*
 * Listens to the halo animation. On start, it schedules a light fade after 3000 ms and posts a
 * HaloDelayRunnable for the same moment. On end, it shrinks the highlight image from 4x back to 1x
 * and starts the alpha animator it was given.
 */
package oms.mmc.fu.core.view;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class HaloAnimListener extends AnimationListenerAdapter {

	final int mode;
	/**
	 * Supplied by the caller and started only when the halo animation ends.
	 */
	final com.nineoldandroids.animation.ObjectAnimator alphaAnimator;

	final LingFuAnimFactory factory;
	
	HaloAnimListener(LingFuAnimFactory factory, int mode, com.nineoldandroids.animation.ObjectAnimator alpha) {
		this.factory = factory;
		this.mode = mode;
		alphaAnimator = alpha;
	}
	
	@Override
	public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationStart(animator);
		Logger.e("[kaiguang]4.0 变暗灵符; 高亮光圈; 放大光圈; 变暗光圈");
		// Keyframes 1, 0, 0 reach 0 at half progress and hold there for the rest of the 1500 ms.
		com.nineoldandroids.animation.ObjectAnimator lightAlpha = com.nineoldandroids.animation.ObjectAnimator.ofFloat(factory.layout.lightImage, "alpha", 1F, 0F, 0F).setDuration(1500L);
		lightAlpha.setStartDelay(3000L);
		lightAlpha.start();
		// Matches the 3000 ms passed to setStartDelay(); the hint appears after that wait.
		factory.layout.postDelayed(new HaloDelayRunnable(this), 3000);
	}
	
	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationEnd(animator);
		Logger.e("[kaiguang]4.1 光圈消失; 符文消失");
		com.nineoldandroids.animation.AnimatorSet shrinkSet = new com.nineoldandroids.animation.AnimatorSet();
		// Scale keyframes 4, 1, 1 reach 1 at half progress and then hold. No duration is set, so
		// the library default applies.
		shrinkSet.playTogether(com.nineoldandroids.animation.ObjectAnimator.ofFloat(factory.layout.highlightImage, "scaleX", 4F, 1F, 1F),
				com.nineoldandroids.animation.ObjectAnimator.ofFloat(factory.layout.highlightImage, "scaleY", 4F, 1F, 1F));
		shrinkSet.start();
		
		Logger.e("[kaiguang]5.0 背景透明");
		alphaAnimator.start();
	}
}
