package oms.mmc.os;

/**
 * The task and the values a handler message carries.
 */
class AsyncTaskResult {
    final AsyncTask mTask;
    final Object[] mData;

    /**
     * For a result, mData holds one value; for progress, it holds the progress values.
     */
    AsyncTaskResult(AsyncTask task, Object[] data) {
        mTask = task;
        mData = data;
    }
}
