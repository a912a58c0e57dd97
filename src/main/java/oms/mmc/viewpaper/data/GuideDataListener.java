package oms.mmc.viewpaper.data;

/**
 * Told the answer of a guide data request, on the main thread.
 */
public interface GuideDataListener<T> {

	/**
	 * Runs on the main thread, so the listener may change views directly.
	 */
	void onDataLoaded(T result);
}
