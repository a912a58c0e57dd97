package oms.mmc.fu.core.view;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

/**
 * Links the background-dimming stage to the fly-in of the charm.
 */
class FlyInListener extends AnimationListenerAdapter {

	final com.nineoldandroids.a.s scaleXAnim,
			scaleYAnim;
	final com.nineoldandroids.a.d animatorSet;
	final int mode;
	
	final LingFuAnimFactory layout;
	
	FlyInListener(LingFuAnimFactory $, int mode_, com.nineoldandroids.a.s scale_x_anim, com.nineoldandroids.a.s scale_y_anim, com.nineoldandroids.a.d as) {
		layout = $;
		mode = mode_;
		scaleXAnim = scale_x_anim;
		scaleYAnim = scale_y_anim;
		animatorSet = as;
	}

	@Override
	public void a(com.nineoldandroids.a.a_2 animator) {
		super.a(animator);
		
		Logger.e("[kaiguang]2.0 背景变暗");
		
	}

	@Override
	public void b(com.nineoldandroids.a.a_2 animator) {
		super.b(animator);
		Logger.e("[kaiguang]3.0 飞入灵符");
		// The fly-in must be started before the end listener is added.
		layout.layout.flowView.startFlyIn();
		layout.layout.flowView.addFlyInListener(new FlyInEndListener(this));
	}
}
