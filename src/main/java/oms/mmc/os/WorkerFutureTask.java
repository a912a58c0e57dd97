/*
 * Binds the worker to its AsyncTask; FutureTask calls done() once the work finishes, fails or is
 * cancelled.
 */
package oms.mmc.os;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Runs the worker; posts a result if the worker never ran, and rethrows what doInBackground threw.
 */
class WorkerFutureTask<Result> extends FutureTask<Result> {
    final AsyncTask task;

    WorkerFutureTask(AsyncTask task, WorkerCallable<?, Result> worker) {
        super(worker);
        this.task = task;
    }

    @Override
    protected void done() {
        try {
            // get() returns at once here, since done() runs only after the future has completed.
            task.postResultIfNotInvoked(get());
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occured while executing doInBackground()",
                    e.getCause());
        } catch (CancellationException e) {
            // A cancelled future has no value, so null is posted instead.
            task.postResultIfNotInvoked(null);
        }
    }
}
