/*
 * When its animation ends, reports the current position to the LingFu layout (or -1 when
 * keepPosition is false), then unlocks touch.
 */
package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.Animator;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class ScrollEndListener extends AnimationListenerAdapter {
	final boolean keepPosition;
	final LingFuAnimFactory owner;
	
	ScrollEndListener(LingFuAnimFactory factory, boolean keepPosition) {
		super();
		this.owner = factory;
		this.keepPosition = keepPosition;
	}
	
	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		owner.layout.notifyPosition(keepPosition ? owner.layout.getCurrentPostion() : -1);
		owner.layout.unlockTouch();
	}
}
