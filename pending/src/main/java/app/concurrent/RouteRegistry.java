/*
 * Provides one process-wide fixed-size thread pool, created lazily by getInstance with a 64-slot
 * bounded queue, CreateState as thread factory and LoggingRejectHandler for overflow. After each
 * task, afterExecute also unwraps failures held inside Future tasks, so submitted tasks get the
 * same reporting path as plain runnables.
 */
package app.concurrent;

import app.ads.ClientHelper;
import app.dispatch2.RechargeRouteHolder;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RouteRegistry extends ThreadPoolExecutor {
    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * pool to another thread.
     */
    public static volatile RouteRegistry instance;

    static {
        // One thread more than the processor count; with 8 processors both the core and maximum
        // size are 9, so the pool never grows beyond its core threads.
        CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() + 1;
        MAX_POOL_SIZE = RouteRegistry.CORE_POOL_SIZE;
    }

    public RouteRegistry(final int n, final int n2, final long n3, final TimeUnit timeUnit, final BlockingQueue blockingQueue, final ThreadFactory threadFactory, final RejectedExecutionHandler rejectedExecutionHandler) {
        super(n, n2, n3, timeUnit, (BlockingQueue<Runnable>)blockingQueue, threadFactory, rejectedExecutionHandler);
    }

    public static RouteRegistry getInstance() {
        if (RouteRegistry.instance == null) {
            synchronized (RouteRegistry.class) {
                if (RouteRegistry.instance == null) {
                    // Created only once under the class lock; with 9 threads busy and 64 tasks
                    // queued, the 74th submission goes to LoggingRejectHandler.
                    RouteRegistry.instance = new RouteRegistry(RouteRegistry.CORE_POOL_SIZE, RouteRegistry.MAX_POOL_SIZE, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(64), new CreateState(), new LoggingRejectHandler());
                }
            }
        }
        return RouteRegistry.instance;
    }

    @Override
    public final void afterExecute(final Runnable runnable, Throwable cause) {
        super.afterExecute(runnable, cause);
        // A finished Future keeps its failure inside; pull it out so it gets reported too
        if (cause == null && runnable instanceof Future) {
            try {
                ((Future)runnable).get();
            }
            catch (final CancellationException ex) {
                cause = ex;
            }
            catch (final ExecutionException ex) {
                // Reports the task's own exception rather than the ExecutionException wrapper.
                cause = ex.getCause();
            }
            catch (final InterruptedException ex2) {
                // Restores the interrupt flag, which get() clears when it throws, so the worker
                // thread still sees the interruption.
                Thread.currentThread().interrupt();
            }
        }
        // Reached with a cause from a thrown runnable, a cancelled Future or a failed Future; the
        // stack trace elements are turned into strings one by one.
        if (cause != null) {
            final ClientHelper lock = RechargeRouteHolder.lock;
            Thread.currentThread().getName();
            cause.getMessage();
            final StackTraceElement[] stackTrace = cause.getStackTrace();
            for (int length = stackTrace.length, i = 0; i < length; ++i) {
                stackTrace[i].toString();
            }
            lock.getClass();
        }
    }
}
