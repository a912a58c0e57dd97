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
	public void b(com.nineoldandroids.a.a_2 animator) {
		super.b(animator);
		layout.layout.setVisibility((ViewGroup) layout.layout.bottomView, false);
		layout.layout.setVisibility((ViewGroup) layout.layout.bottomDecor, true);

		com.nineoldandroids.b.a_2.a(layout.layout.tailView, 1.0F);
		com.nineoldandroids.b.a_2.a(layout.layout.bottomDecor, 1.0F);
	}
}
