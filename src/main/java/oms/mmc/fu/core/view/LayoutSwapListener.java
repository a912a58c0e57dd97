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
	public void b(com.nineoldandroids.a.a_2 animator) {
		super.b(animator);
		layout.layout.setVisibility((ViewGroup) layout.layout.bottomView, true);
		layout.layout.setVisibility((ViewGroup) layout.layout.bottomDecor, false);
		com.nineoldandroids.b.a_2.a(layout.layout.getCurrentCentre(), 1.0F);
		com.nineoldandroids.b.a_2.a(layout.layout.centreDecor, 0.0F);
	}
}
