/*
 * Nested scroll connection that takes nothing before a child scrolls or flings and no velocity
 * after a fling, but consumes all scroll the child leaves over.
 */
package app.chat.input;

import kotlin.coroutines.Continuation;

import app.compat.NestedScrollConnectionShim;

public final class NoOpNestedScroll extends NestedScrollConnectionShim {
    @Override
    public final long onPreScroll(int source, long available) {
        // Returning 0 hands the full delta to the child first.
        return 0L;
    }

    @Override
    public final Object onPostFling(long consumed, long available, Continuation continuation) {
        return NestedScrollConnectionShim.velocity(0L);
    }

    @Override
    public final Object onPreFling(long available, Continuation continuation) {
        return NestedScrollConnectionShim.zeroVelocity();
    }

    // claims all scroll that is left over
    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        return available;
    }
}
