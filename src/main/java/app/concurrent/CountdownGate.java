/*
 * A CountDownLatch with no added behavior, opened after count calls to countDown.
 */
package app.concurrent;

import java.util.concurrent.CountDownLatch;

public final class CountdownGate extends CountDownLatch {
    public CountdownGate(final int count) {
        super(count);
    }
}
