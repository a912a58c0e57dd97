package oms.mmc.fu.core.view;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

/**
 * Puts the layout back into SCROLL state and shows hint 1.
 */
class InitFullListener extends AnimationListenerAdapter {

	final LingFuAnimFactory layout;
	
	InitFullListener(LingFuAnimFactory $) {
		layout = $;
	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationEnd(animator);
		layout.layout.setStatus(LingFuLayout.Status.SCROLL);
		Logger.e("[status] changed to init_full.");
		// Tail and current item are refreshed before the light is hidden and the hint uses the
		// current position.
		layout.layout.ensureTail();
		layout.layout.notifyCurrentChanged();
		layout.layout.hideLight(layout.layout.getCurrentPostion());
		layout.layout.adapter.updateChildView(
			layout.layout.getCurrentPostion(), 
			layout.layout.getCurrentCentre(),
			layout.layout.bgView,
			1, 
			true);
	}
}
