package oms.mmc.viewpaper.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Asks the promotion server which app the guide's last page recommends. The request runs on its own
 * thread; the listener is told on the main thread, since it changes the guide's views.
 */
public class GuideDataLoader {

	/**
	 * Holds null until init runs.
	 */
	static Context context;

	/**
	 * Called once by the application before any load.
	 */
	public static void init(Context context) {
		// The application context is kept rather than the caller's, since this static field
		// outlives any activity.
		GuideDataLoader.context = context.getApplicationContext();
	}

	public static void load(final String appKey, final GuideDataListener<GuideDataResult> listener) {
		// The handler is bound to the main looper, so the listener runs there whatever thread
		// called load.
		final Handler handler = new Handler(Looper.getMainLooper());
		// Each call starts its own thread. Nothing orders or cancels the answers of overlapping
		// loads.
		new Thread() {
			@Override
			public void run() {
				final GuideDataResult result = GuideServer.query(context, appKey);
				handler.post(new Runnable() {
					@Override
					public void run() {
						listener.onDataLoaded(result);
					}
				});
			}
		}.start();
	}
}
