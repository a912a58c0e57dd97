/*
 * Worker behind an AsyncTask's future: it marks the task invoked, lowers the thread to background
 * priority, runs doInBackground with the stored params and posts the result.
 */
package oms.mmc.os;

import android.os.Process;

class TaskCallable<Params, Result> extends WorkerCallable<Params, Result> {
    final AsyncTask task;

    TaskCallable(AsyncTask task) {
        this.task = task;
    }

    @Override
    public Result call() {
        this.task.mTaskInvoked.set(true);

        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        Result result = (Result) this.task.doInBackground(this.params);

        return ((Result) this.task.postResult(result));
    }
}
