package oms.mmc.os;

/**
 * Runs one queued task, then lets the executor start the next.
 */
class SerialRunnable implements Runnable {
    final SerialExecutor executor;
    final Runnable r;

    SerialRunnable(SerialExecutor executor, Runnable r) {
        this.executor = executor;
        this.r = r;
    }

    public void run() {
        try {
            r.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
