/*
 * Moves the LingFu layout back to position 0 when the animation it is attached to ends.
 */
package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.Animator;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class ResetPositionListener extends AnimationListenerAdapter {
	final LingFuAnimFactory owner;
	
	ResetPositionListener(LingFuAnimFactory factory) {
		super();
		this.owner = factory;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		owner.layout.setCurrentPostion(0);
	}
}
