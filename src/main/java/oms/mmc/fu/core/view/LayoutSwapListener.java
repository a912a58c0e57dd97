/*
 * When its animation ends, makes the bottom view's children clickable and the bottom decor's
 * children not clickable. It shows the current centre view fully and hides the centre decor.
 * ResetLayoutListener performs the opposite clickability swap.
 */
package oms.mmc.fu.core.view;

import android.view.ViewGroup;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class LayoutSwapListener extends AnimationListenerAdapter {
	
	final LingFuAnimFactory factory;
	
	LayoutSwapListener(LingFuAnimFactory factory) {
		this.factory = factory;
	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationEnd(animator);
		factory.layout.setChildrenClickable((ViewGroup) factory.layout.bottomView, true);
		factory.layout.setChildrenClickable((ViewGroup) factory.layout.bottomDecor, false);
		com.nineoldandroids.view.ViewHelper.setAlpha(factory.layout.getCurrentCentre(), 1.0F);
		com.nineoldandroids.view.ViewHelper.setAlpha(factory.layout.centreDecor, 0.0F);
	}
}
