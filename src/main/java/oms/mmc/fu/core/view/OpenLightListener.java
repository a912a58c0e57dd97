/*
 * Chains two animations in order: the mask animator passed to the constructor starts only after
 * the animation this listens to has finished, so the two do not overlap.
 */
package oms.mmc.fu.core.view;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

/**
 * Hands off to the mask animator; the first callback only logs.
 */
class OpenLightListener extends AnimationListenerAdapter {

	final com.nineoldandroids.animation.ObjectAnimator anim;
	final LingFuAnimFactory factory;
	
	OpenLightListener(LingFuAnimFactory factory, com.nineoldandroids.animation.ObjectAnimator maskShowAnim) {
		this.factory = factory;
		anim = maskShowAnim;
	}
	
	@Override
	public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationStart(animator);
		Logger.e("[kaiguang]0.0 开光加持动画开始");
		
		Logger.e("[kaiguang]1.0 放大当前灵符");
		
	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationEnd(animator);
		anim.start();
	}
}
