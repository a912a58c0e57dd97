package oms.mmc.fu.core.view;

import android.view.ViewGroup;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

/**
 * Restores the bottom area: hides bottomView, shows bottomDecor, and resets both tail and decor to
 * full alpha.
 */
class ResetLayoutListener extends AnimationListenerAdapter {

	final LingFuAnimFactory layout;
	
	ResetLayoutListener(LingFuAnimFactory $) {
		layout = $;
	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationEnd(animator);
		layout.layout.setChildrenClickable((ViewGroup) layout.layout.bottomView, false);
		layout.layout.setChildrenClickable((ViewGroup) layout.layout.bottomDecor, true);

		com.nineoldandroids.view.ViewHelper.setAlpha(layout.layout.tailView, 1.0F);
		com.nineoldandroids.view.ViewHelper.setAlpha(layout.layout.bottomDecor, 1.0F);
	}
}
