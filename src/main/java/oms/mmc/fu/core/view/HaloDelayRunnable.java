package oms.mmc.fu.core.view;

/**
 * Shows the hint once the halo delay ends; mode 0 gives hint 0, any other mode gives hint 3.
 */
class HaloDelayRunnable implements Runnable {

	final HaloAnimListener listener;
	
	HaloDelayRunnable(HaloAnimListener $) {
		listener = $;
	}

	@Override
	public void run() {
		// The layout may be gone by the time the delayed post runs.
		if (listener.layout.layout != null) {
			listener.layout.layout.adapter.updateChildView(
					listener.layout.layout.getCurrentPostion(), 
					listener.layout.layout.getCurrentCentre(), 
					listener.layout.layout.bgView,
					listener.mode == 0 ? 0 : 3, 
					true);
		}
	}
}
