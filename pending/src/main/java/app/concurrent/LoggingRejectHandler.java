/*
 * Receives tasks a ThreadPoolExecutor refuses and only touches RechargeRouteHolder.lock, so the
 * rejected runnable is neither run nor queued again.
 */
package app.concurrent;

import app.dispatch2.RechargeRouteHolder;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class LoggingRejectHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(final Runnable runnable, final ThreadPoolExecutor executor) {
        RechargeRouteHolder.lock.getClass();
    }
}
