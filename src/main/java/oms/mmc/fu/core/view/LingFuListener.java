package oms.mmc.fu.core.view;

/**
 * Page scrolling, selection and completion callbacks. Implementers must supply all seven methods.
 */
public interface LingFuListener {
	public abstract void onPageCompleted(boolean flag);

	public abstract void onPageToggle(boolean flag);

	public abstract void onPageScrolled(int position);

	public abstract void onPageScrollStateChanged(int state);

	public abstract void onPageSelected(int position);

	public abstract void onPageChanged(int position);

	public abstract void onPageStart();
}
