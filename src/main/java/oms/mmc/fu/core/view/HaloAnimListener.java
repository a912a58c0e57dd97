package oms.mmc.fu.core.view;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

/**
 * Runs the halo stage; mode picks which hint is shown after the delay.
 */
class HaloAnimListener extends AnimationListenerAdapter {

	final int mode;
	final com.nineoldandroids.a.s alphaAnimator;

	final LingFuAnimFactory layout;
	
	HaloAnimListener(LingFuAnimFactory $, int mode_, com.nineoldandroids.a.s alpha) {
		layout = $;
		mode = mode_;
		alphaAnimator = alpha;
	}
	
	@Override
	public void a(com.nineoldandroids.a.a_2 animator) {
		super.a(animator);
		Logger.e("[kaiguang]4.0 变暗灵符; 高亮光圈; 放大光圈; 变暗光圈");
		// Fades the light image from 1 to 0 over 1500 ms, then holds at 0; the repeated 0F keeps
		// the last part flat.
		com.nineoldandroids.a.s lightAlpha = com.nineoldandroids.a.s.a(layout.layout.lightImage, "alpha", 1F, 0F, 0F).b(1500L);
		lightAlpha.e(3000L);
		lightAlpha.a();
		// Matches the 3000 ms passed to e(); the hint appears after that wait.
		layout.layout.postDelayed(new HaloDelayRunnable(this), 3000);
	}
	
	@Override
	public void b(com.nineoldandroids.a.a_2 animator) {
		super.b(animator);
		Logger.e("[kaiguang]4.1 光圈消失; 符文消失");
		com.nineoldandroids.a.d gs = new com.nineoldandroids.a.d();
		// Both axes shrink from 4x back to 1x together so the halo keeps its shape.
		gs.a(com.nineoldandroids.a.s.a(layout.layout.highlightImage, "scaleX", 4F, 1F, 1F),
				com.nineoldandroids.a.s.a(layout.layout.highlightImage, "scaleY", 4F, 1F, 1F));
		gs.a();
		
		Logger.e("[kaiguang]5.0 背景透明");
		// The background alpha animator is owned by the caller and only started here.
		alphaAnimator.a();
	}
}
