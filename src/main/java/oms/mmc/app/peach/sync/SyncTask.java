/*
 * Runs syncFromServer on an AsyncTask worker and reports the result to one listener.
 */
package oms.mmc.app.peach.sync;

import android.os.AsyncTask;

import oms.mmc.pay.OrderRestoreListener;

/**
 * 异步同步任务
 * 
 */
class SyncTask extends AsyncTask<OrderRestoreListener, Void, Boolean> {
	/**
	 * 管理器对象
	 */
	final SyncManager manager;
	/**
	 * 同步监听器
	 */
	OrderRestoreListener request;

	/**
	 * 构造方法
	 * 
	 * @param manager 创建该类的管理器对象
	 */
	SyncTask(SyncManager manager) {
		this.manager = manager;
	}

	@Override
	protected Boolean doInBackground(OrderRestoreListener... params) {
		// Only the first listener is kept; execute must receive at least one.
		request = params[0];
		onProgressUpdate();
		return manager.syncFromServer();
	}

	@Override
	protected void onProgressUpdate(Void... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		// Runs on the main thread; with a null listener the result is dropped.
		if (request != null) {
			request.onRestoreFinished(result);
		}
	}

}
