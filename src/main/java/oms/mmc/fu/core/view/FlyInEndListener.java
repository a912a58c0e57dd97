package oms.mmc.fu.core.view;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

/**
 * Finishes the fly-in: shows the spell symbol and the light, then starts the halo set.
 */
class FlyInEndListener extends AnimationListenerAdapter {

	final FlyInListener listener;
	
	FlyInEndListener(FlyInListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationStart(animator);
		// Hint 2 is shown only in mode 0; other modes skip straight to the spell symbol and light.
		if (listener.mode == 0) {
			listener.factory.layout.adapter.updateChildView(
				listener.factory.layout.getCurrentPostion(), 
				listener.factory.layout.getCurrentCentre(),
				listener.factory.layout.bgView,
				2, 
				true);
		}
		// Both start here; their own start delays space them out.
		listener.spellShowAnim.start();
		listener.lightShowAnim.start();
	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationEnd(animator);
		listener.haloAnim.start();
	}
}
