package oms.mmc.app.peach.sync;

/**
 * 后台同步任务
 * 
 * 
 */
class SyncRunnable implements Runnable {
	/**
	 * {@link SyncManager} 对象
	 */
	final SyncManager manager;

	/**
	 * 构造方法
	 * 
	 * @param manager 同步管理类{@link SyncManager}
	 */
	SyncRunnable(SyncManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		// The flag is reset only after a normal return; an exception thrown here leaves syncing
		// true.
		manager.syncFromServer();
		SyncManager.syncing = false;
	}

}
