package oms.mmc.fu.core.module.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator.LingFuWrapper;
import oms.mmc.util.Logger;

/**
 * 灵符数据管理：全部灵符连同本地订单里的请符/开光/加持状态。
 * Loads off the UI thread and tells the listeners on the main thread.
 */
public class LingFuDataManager {

	private static LingFuDataManager instance = null;

	private final Context context;
	private final List<LingFuChangeListener> listeners = new ArrayList<LingFuChangeListener>();
	private List<List<LingFuWrapper>> data = null;

	private LingFuDataManager(Context context) {
		this.context = context;
	}

	/** One manager per application. */
	public static synchronized LingFuDataManager getInstance(Context context) {
		// The application context is kept, so the singleton holds no activity.
		Context app = context.getApplicationContext();
		// Only the first call's context counts; later calls just return the existing manager.
		if (instance == null) {
			instance = new LingFuDataManager(app);
		}
		return instance;
	}

	/**
	 * 重新加载灵符数据（订单有变化时），完成后通知监听者
	 */
	public void reload() {
		// Each call starts its own load, and listeners are told once per load that completes.
		new LingFuLoadTask(this).execute(context);
	}

	/**
	 * The catalogue last loaded; when nothing is loaded yet it is loaded here, on the caller's
	 * thread.
	 */
	public synchronized List<List<LingFuWrapper>> getData() {
		if (data == null) {
			// Loads synchronously while holding the manager lock. A caller therefore waits while a
			// background load holds the same lock.
			data = LingFuDataUtils.generateWrappers(context);
		}
		return data;
	}

	public void addListener(LingFuChangeListener listener) {
		// Adding the same listener twice has no effect.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(LingFuChangeListener listener) {
		listeners.remove(listener);
	}

	/** Runs on the main thread with a freshly loaded catalogue. */
	void onLoaded(List<List<LingFuWrapper>> groups) {
		// Only the swap is locked; listeners are called outside the lock.
		synchronized (this) {
			data = groups;
		}
		Logger.e("[lingfu data] loaded, listeners= " + listeners.size());
		// Iterates over a copy, so a listener may remove itself during the callback.
		for (LingFuChangeListener listener : new ArrayList<LingFuChangeListener>(listeners)) {
			listener.onLingFuChanged(groups);
		}
	}
}
