package oms.mmc.fu.core.view;

import com.nineoldandroids.a.am;
import com.nineoldandroids.a.at;
import com.nineoldandroids.a.m;

class ScrollToStartListener implements at {
	final LingFuAnimFactory owner;
	private m evaluator;
	

	ScrollToStartListener(LingFuAnimFactory animFactory) {
		this.owner = animFactory;
		evaluator = new m();
	}

	@Override
	public void a(am animation) {
		// Uses the same Integer scaling by 10000 as ScrollUpdateListener. The target is always
		// scroll x 0.
		float t = ((Integer) animation.l()).intValue() / 10000.0F;
		int scrollTo = evaluator.a(t, owner.layout.scrollView.getScrollX(), Integer.valueOf(0));
		owner.layout.scrollView.scrollTo(scrollTo, 0);
	}
	
}
