/*
 * When its animation ends, switches the layout to SCROLL status. It then ensures the tail,
 * notifies that the current item changed, hides the light at the current position and refreshes
 * the current child view with argument 1.
 */
package oms.mmc.fu.core.view;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class InitFullListener extends AnimationListenerAdapter {

	final LingFuAnimFactory factory;
	
	InitFullListener(LingFuAnimFactory factory) {
		this.factory = factory;
	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationEnd(animator);
		factory.layout.setStatus(LingFuLayout.Status.SCROLL);
		Logger.e("[status] changed to init_full.");
		factory.layout.ensureTail();
		factory.layout.notifyCurrentChanged();
		factory.layout.hideLight(factory.layout.getCurrentPostion());
		factory.layout.adapter.updateChildView(
			factory.layout.getCurrentPostion(), 
			factory.layout.getCurrentCentre(),
			factory.layout.bgView,
			1, 
			true);
	}
}
