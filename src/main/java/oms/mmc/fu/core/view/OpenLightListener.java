package oms.mmc.fu.core.view;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

/**
 * Hands off to the light animator; the first callback only logs.
 */
class OpenLightListener extends AnimationListenerAdapter {

	final com.nineoldandroids.a.s anim;
	final LingFuAnimFactory layout;
	
	OpenLightListener(LingFuAnimFactory $, com.nineoldandroids.a.s lightAnim) {
		layout = $;
		anim = lightAnim;
	}
	
	@Override
	public void a(com.nineoldandroids.a.a_2 animator) {
		super.a(animator);
		Logger.e("[kaiguang]0.0 开光加持动画开始");
		
		Logger.e("[kaiguang]1.0 放大当前灵符");
		
	}

	@Override
	public void b(com.nineoldandroids.a.a_2 animator) {
		super.b(animator);
		anim.a();
	}
}
