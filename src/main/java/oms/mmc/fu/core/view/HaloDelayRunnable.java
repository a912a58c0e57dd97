/*
 * Runs 3000 ms after the halo starts and refreshes the current child view. It passes 0 in mode 0
 * and 3 in any other mode, and does nothing if the layout is null.
 */
package oms.mmc.fu.core.view;

class HaloDelayRunnable implements Runnable {

	final HaloAnimListener listener;
	
	HaloDelayRunnable(HaloAnimListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		if (listener.factory.layout != null) {
			listener.factory.layout.adapter.updateChildView(
					listener.factory.layout.getCurrentPostion(), 
					listener.factory.layout.getCurrentCentre(), 
					listener.factory.layout.bgView,
					listener.mode == 0 ? 0 : 3, 
					true);
		}
	}
}
