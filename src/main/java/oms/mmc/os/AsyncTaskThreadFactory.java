/*
 * Creates the pool's threads, each with its own number.
 */
package oms.mmc.os;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the pool threads "AsyncTask #1", "AsyncTask #2" ...
 */
class AsyncTaskThreadFactory implements ThreadFactory {
    /**
     * Atomic, so threads created concurrently never share a number.
     */
    private final AtomicInteger mCount = new AtomicInteger(1);

    public Thread newThread(Runnable r) {
        return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
    }
}
