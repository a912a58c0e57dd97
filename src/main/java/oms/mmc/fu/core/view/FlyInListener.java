/*
 * Links one stage of a staged animation to the next. When its own animation ends, it gives a
 * FlyInEndListener to the layout's flow view and starts the fly-in. That end listener then uses
 * the spell, light and halo animators held here, along with the mode.
 */
package oms.mmc.fu.core.view;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class FlyInListener extends AnimationListenerAdapter {

	final com.nineoldandroids.animation.ObjectAnimator spellShowAnim,
			lightShowAnim;
	final com.nineoldandroids.animation.AnimatorSet haloAnim;
	/**
	 * Read by FlyInEndListener, which makes its extra child-view update only when this is 0.
	 */
	final int mode;
	
	final LingFuAnimFactory factory;
	
	FlyInListener(LingFuAnimFactory factory, int mode, com.nineoldandroids.animation.ObjectAnimator spellShowAnim, com.nineoldandroids.animation.ObjectAnimator lightShowAnim, com.nineoldandroids.animation.AnimatorSet haloAnim) {
		this.factory = factory;
		this.mode = mode;
		this.spellShowAnim = spellShowAnim;
		this.lightShowAnim = lightShowAnim;
		this.haloAnim = haloAnim;
	}

	@Override
	public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationStart(animator);
		
		Logger.e("[kaiguang]2.0 背景变暗");
		
	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationEnd(animator);
		Logger.e("[kaiguang]3.0 飞入灵符");
		// The end listener is added before the fly-in starts, so it also hears the start.
		factory.layout.flowView.addFlyInListener(new FlyInEndListener(this));
		factory.layout.flowView.startFlyIn();
	}
}
