/*
 * When its animation ends, turns off clicks on the bottom view's children and turns them on for
 * the bottom decor's children. It then makes the tail view and the bottom decor fully opaque,
 * which reverses LayoutSwapListener.
 */
package oms.mmc.fu.core.view;

import android.view.ViewGroup;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class ResetLayoutListener extends AnimationListenerAdapter {

	final LingFuAnimFactory factory;
	
	ResetLayoutListener(LingFuAnimFactory factory) {
		this.factory = factory;
	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationEnd(animator);
		factory.layout.setChildrenClickable((ViewGroup) factory.layout.bottomView, false);
		factory.layout.setChildrenClickable((ViewGroup) factory.layout.bottomDecor, true);

		com.nineoldandroids.view.ViewHelper.setAlpha(factory.layout.tailView, 1.0F);
		com.nineoldandroids.view.ViewHelper.setAlpha(factory.layout.bottomDecor, 1.0F);
	}
}
