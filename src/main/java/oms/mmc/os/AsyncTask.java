/*
 * Runs doInBackground on an executor and posts progress and the result to a shared handler,
 * following a PENDING, RUNNING, FINISHED life cycle in which a task executes only once.
 * executeOnExecutor calls onPreExecute on the caller's thread, stores the params in the worker and
 * submits the future. The worker marks the task invoked, runs the work at background priority and
 * posts the result as message 1, while publishProgress posts message 2. finish then chooses
 * between onCancelled and onPostExecute. By default tasks run one at a time through
 * SERIAL_EXECUTOR.
 */
package oms.mmc.os;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AsyncTask<Params, Progress, Result> {
    private static final ThreadFactory sThreadFactory = new AsyncTaskThreadFactory();
    /**
     * Once these 10 slots are full, the pool grows past its 5 core threads up to 128. When all of
     * those are busy, DiscardOldestPolicy drops the oldest queued task to make room.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue(
            10);

    /**
     * Threads above the 5 core ones end after 1 second idle.
     */
    public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(
            5, 128, 1L, TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory,
            new ThreadPoolExecutor.DiscardOldestPolicy());

    public static final Executor SERIAL_EXECUTOR = new SerialExecutor();

    public static final Executor FIXED_THREAD_POOL = Executors
            .newFixedThreadPool(3, sThreadFactory);
    private static final InternalHandler sHandler = new InternalHandler();
    private static volatile Executor sDefaultExecutor;
    private volatile Status status = Status.PENDING;

    private final AtomicBoolean mCancelled = new AtomicBoolean();
    /**
     * Set by the worker as soon as call starts; postResultIfNotInvoked posts only while this is
     * still false.
     */
    final AtomicBoolean mTaskInvoked = new AtomicBoolean();
    private final WorkerCallable<Params, Result> mWorker = new TaskCallable<Params, Result>(this);
    private final FutureTask<Result> mFuture = new WorkerFutureTask(this, mWorker);

    void postResultIfNotInvoked(Result result) {
        if (!this.mTaskInvoked.get())
            postResult(result);
    }

    /**
     * Code 1 carries the result wrapped in a one-element array; the result is returned unchanged
     * so the worker can return it from call.
     */
    Result postResult(Result result) {
        sHandler.obtainMessage(1, new AsyncTaskResult(this, new Object[] { result }))
                .sendToTarget();
        return result;
    }

    protected void onPreExecute() {
    }

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    protected void onProgressUpdate(Progress... values) {
    }

    protected void onCancelled() {
    }

    protected void onCancelled(Result result) {
        onCancelled();
    }

    /**
     * Status becomes RUNNING before onPreExecute, so a second call fails with
     * IllegalStateException even when made from onPreExecute. The params are set before submission
     * so the worker sees them.
     */
    public final AsyncTask<Params, Progress, Result> executeOnExecutor(
            Executor exec, Params... params) {
        if (this.status != Status.PENDING)
            switch (this.status) {
            case RUNNING:
                throw new IllegalStateException(
                        "Cannot execute task: the task is already running.");
            case FINISHED:
                throw new IllegalStateException(
                        "Cannot execute task: the task has already been executed (a task can be executed only once)");
            }

        this.status = Status.RUNNING;

        onPreExecute();

        this.mWorker.params = params;
        exec.execute(this.mFuture);

        return this;
    }

    public final AsyncTask<Params, Progress, Result> execute(Params... params) {
        return executeOnExecutor(sDefaultExecutor, params);
    }

    public final boolean isCancelled() {
        return this.mCancelled.get();
    }

    /**
     * Dropped once the task is cancelled; otherwise posted as code 2.
     */
    protected final void publishProgress(Progress... values) {
        if (!(isCancelled()))
            sHandler.obtainMessage(2,
                    new AsyncTaskResult(this, values)).sendToTarget();
    }

    /**
     * Either branch marks the task FINISHED, so executeOnExecutor refuses to run it again.
     */
    final void finish(Result result) {
        if (isCancelled()) {
            onCancelled(result);
        } else {
            onPostExecute(result);
        }
        this.status = Status.FINISHED;
    }

    public static enum Status {
        PENDING, RUNNING, FINISHED;
    }

    static {
        sDefaultExecutor = SERIAL_EXECUTOR;
    }
}
