/*
 * When its animation ends, removes the container child at the index captured at construction, so
 * that index must still point at the intended child then.
 */
package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.Animator;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class RemoveViewListener extends AnimationListenerAdapter {
	final LingFuAnimFactory owner;
	final int index;
	
	RemoveViewListener(LingFuAnimFactory factory, int index) {
		super();
		this.owner = factory;
		this.index = index;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		owner.layout.container.removeViewAt(index);
	}
}
