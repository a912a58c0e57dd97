/*
 * Sets the position first and only then reports -1, so the layout already holds the new position
 * when the report arrives.
 */
package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.Animator;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

/**
 *    动画结束后，将当前位置更新为指定的位置，并通知位置已重置
 */
class SelectPositionListener extends AnimationListenerAdapter {
	final LingFuAnimFactory owner;
	final int position;

	SelectPositionListener(LingFuAnimFactory factory, int position) {
		super();
		this.owner = factory;
		
		this.position = position;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		owner.layout.setCurrentPostion(position);
		owner.layout.notifyPosition( -1 );
	}
}
