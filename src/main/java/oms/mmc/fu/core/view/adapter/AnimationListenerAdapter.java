/*
 * Implements all four AnimatorListener callbacks with empty bodies. Subclasses override only the
 * callbacks they need, and calling super does nothing.
 */
package oms.mmc.fu.core.view.adapter;

public class AnimationListenerAdapter implements com.nineoldandroids.animation.Animator.AnimatorListener {
	@Override
	public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {}
	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {}
	@Override
	public void onAnimationCancel(com.nineoldandroids.animation.Animator animator) {}
	@Override
	public void onAnimationRepeat(com.nineoldandroids.animation.Animator animator) {}
}
