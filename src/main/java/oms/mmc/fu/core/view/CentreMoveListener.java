/*
 * Runs a second step when the animation it listens to ends: it asks the factory for a scale-down
 * animation of the layout's current centre view, attaches the supplied listener and plays it for
 * 500 ms.
 */
package oms.mmc.fu.core.view;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class CentreMoveListener extends AnimationListenerAdapter {

	final LingFuAnimFactory factory;
	/**
	 * This listener is attached to the scale-down animation, so it hears that animation's
	 * callbacks and not this one's.
	 */
	final com.nineoldandroids.animation.Animator.AnimatorListener nextListener;
	
	CentreMoveListener(LingFuAnimFactory factory, com.nineoldandroids.animation.Animator.AnimatorListener listener) {
		this.factory = factory;
		nextListener = listener;
	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationEnd(animator);
		Logger.e("[kaiguang]6.0 动画结束");
		com.nineoldandroids.animation.AnimatorSet scaleDown = factory.createScaleDownAnim(factory.layout.getCurrentCentre());
		scaleDown.addListener(nextListener);
		scaleDown.setDuration(500L);
		scaleDown.start();
	}
}
