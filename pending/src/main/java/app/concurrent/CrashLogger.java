/*
 * Handles uncaught thread exceptions in one of two ways chosen by mode: mode 0 reads the thread
 * name and message and touches RechargeRouteHolder.lock without printing, and any other mode
 * prints the throwable to standard output.
 */
package app.concurrent;

import app.ads.ClientHelper;
import app.dispatch2.RechargeRouteHolder;

public final class CrashLogger implements Thread.UncaughtExceptionHandler {
    public final int mode;

    public CrashLogger(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void uncaughtException(final Thread thread, final Throwable t) {
        switch (this.mode) {
            case 0: {
                final ClientHelper lock = RechargeRouteHolder.lock;
                thread.getName();
                t.getMessage();
                lock.getClass();
                return;
            }
            default: {
                System.out.println(t);
            }
        }
    }
}
