package oms.mmc.os;

import java.util.concurrent.Callable;

/**
 * The background work of a task, holding the parameters execute() was given.
 */
abstract class WorkerCallable<Params, Result> implements Callable<Result> {
    /**
     * Null until set from outside; this class has no constructor that fills it.
     */
    Params[] params;
}
