package oms.mmc.fu.core.view;

import android.view.ViewGroup;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

/**
 * Inverse of the reset: shows bottomView, hides bottomDecor, the centre is fully opaque and its
 * decor invisible.
 */
class LayoutSwapListener extends AnimationListenerAdapter {
	
	final LingFuAnimFactory layout;
	
	LayoutSwapListener(LingFuAnimFactory $) {
		layout = $;
	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationEnd(animator);
		layout.layout.setChildrenClickable((ViewGroup) layout.layout.bottomView, true);
		layout.layout.setChildrenClickable((ViewGroup) layout.layout.bottomDecor, false);
		com.nineoldandroids.view.ViewHelper.setAlpha(layout.layout.getCurrentCentre(), 1.0F);
		com.nineoldandroids.view.ViewHelper.setAlpha(layout.layout.centreDecor, 0.0F);
	}
}
