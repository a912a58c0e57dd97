/*
 * Only logs when its animation starts. The other callbacks keep the adapter's empty bodies, so
 * attaching it changes no views.
 */
package oms.mmc.fu.core.view;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class HighlightStartListener extends AnimationListenerAdapter{
	
	final LingFuAnimFactory factory;
	
	HighlightStartListener(LingFuAnimFactory factory) {
		this.factory = factory;
	}
	
	@Override
	public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
		super.onAnimationStart(animator);
		Logger.e("[kaiguang]3.2 高亮符文");
		
	}
}
