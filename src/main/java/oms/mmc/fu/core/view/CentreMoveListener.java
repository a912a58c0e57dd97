package oms.mmc.fu.core.view;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

/**
 * Chains the next step: once this callback fires, a scale-down of the current centre view is
 * started, and it hands control on to nextListener.
 */
class CentreMoveListener extends AnimationListenerAdapter {

	final LingFuAnimFactory layout;
	final com.nineoldandroids.a.b nextListener;
	
	CentreMoveListener(LingFuAnimFactory $, com.nineoldandroids.a.b listener) {
		layout = $;
		nextListener = listener;
	}

	@Override
	public void b(com.nineoldandroids.a.a_2 animator) {
		super.b(animator);
		Logger.e("[kaiguang]6.0 动画结束");
		com.nineoldandroids.a.d d = layout.createScaleDownAnim(layout.layout.getCurrentCentre());
		// Attach nextListener before starting so it cannot miss the set's callbacks.
		d.a(nextListener);
		d.b(500L);
		d.a();
	}
}
