/*
 * Queues runnables for AsyncTask's thread pool one at a time: each is wrapped in a SerialRunnable,
 * and scheduleNext submits the head of the queue only when no task is marked active.
 */
package oms.mmc.os;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

class SerialExecutor implements Executor {
    final ArrayDeque<Runnable> mTasks = new ArrayDeque();
    Runnable mActive;

    protected synchronized void scheduleNext() {
        if ((this.mActive = this.mTasks.poll()) != null)
            AsyncTask.THREAD_POOL_EXECUTOR.execute(this.mActive);
    }

    public synchronized void execute(Runnable r) {
        this.mTasks.offer(new SerialRunnable(this, r));
        if (this.mActive == null)
            scheduleNext();
    }
}
