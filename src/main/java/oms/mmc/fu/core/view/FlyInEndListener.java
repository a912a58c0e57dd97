package oms.mmc.fu.core.view;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

/**
 * Finishes the fly-in: scales the charm, then starts the shared animator set.
 */
class FlyInEndListener extends AnimationListenerAdapter {

	final FlyInListener listener;
	
	FlyInEndListener(FlyInListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationStart(animator);
		// Hint 2 is shown only in mode 0; other modes skip straight to scaling.
		if (listener.mode == 0) {
			listener.factory.layout.adapter.updateChildView(
				listener.factory.layout.getCurrentPostion(), 
				listener.factory.layout.getCurrentCentre(),
				listener.factory.layout.bgView,
				2, 
				true);
		}
		// X and Y are started back to back so the scale stays uniform.
		listener.scaleXAnim.start();
		listener.scaleYAnim.start();
	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationEnd(animator);
		listener.animatorSet.start();
	}
}
