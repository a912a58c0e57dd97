package oms.mmc.fu.core.view;

/**
 * Page scrolling, selection and completion callbacks. Implementers must supply all seven methods.
 */
public interface LingFuListener {
	/** The strip is ready to scroll (true) or waits half open for the first request (false). */
	public abstract void onDragStateChanged(boolean flag);

	/** A consecration or empowering animation starts (true) or ends (false). */
	public abstract void onTouchLockChanged(boolean flag);

	/** The consecration animation of the centre talisman is over. */
	public abstract void onLightOpened(int position);

	/** The empowering animation of the centre talisman is over. */
	public abstract void onChantDone(int state);

	/** The talisman at this position is now in the centre; -1: none (half open, or the tail page). */
	public abstract void onCentreChanged(int position);

	/** A newly requested talisman was put at this position. */
	public abstract void onRequestDone(int position);

	/** The closing animation is over. */
	public abstract void onExit();
}
