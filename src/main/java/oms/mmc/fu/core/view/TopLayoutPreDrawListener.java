/*
 * Runs DadeTopLayout.layoutChildren once, just before the next draw after registration, then
 * removes itself; returning true lets that draw go ahead.
 */
package oms.mmc.fu.core.view;

import android.view.ViewTreeObserver;

class TopLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final DadeTopLayout layout;
		
	TopLayoutPreDrawListener(DadeTopLayout layout) {
		this.layout = layout;
	}

	@Override
	public boolean onPreDraw() {
		layout.getViewTreeObserver().removeOnPreDrawListener(this);
		layout.layoutChildren();
		return true;
	}
}
