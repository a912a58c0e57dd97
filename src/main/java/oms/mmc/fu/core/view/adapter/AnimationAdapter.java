package oms.mmc.fu.core.view.adapter;

import android.view.animation.Animation;

/**
 * Empty callbacks of a view (tween) animation, so subclasses override only the ones they need.
 */
public class AnimationAdapter implements Animation.AnimationListener {
	/**
	 * Every callback is empty, so an instance also works as a listener that does nothing.
	 */
	@Override
	public void onAnimationStart(Animation animation) {}
	@Override
	public void onAnimationEnd(Animation animation) {}
	@Override
	public void onAnimationRepeat(Animation animation) {}
}
