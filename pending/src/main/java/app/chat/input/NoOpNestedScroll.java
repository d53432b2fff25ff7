package app.chat.input;

import kotlin.coroutines.Continuation;

import layout.LayoutKt;

import nestedscroll.NestedScrollHandler;

import units.PackedVelocity;

/**
 * Takes no scroll and no fling before the child, and always reports zero fling velocity afterward.
 */
public final class NoOpNestedScroll implements NestedScrollHandler {
    @Override
    public final long beforeScroll(int source, long available) {
        return 0L;
    }

    @Override
    public final Object afterFling(long consumed, long available, Continuation continuation) {
        return new PackedVelocity(0L);
    }

    @Override
    public final Object beforeFling(long available, Continuation continuation) {
        return LayoutKt.defaultResult();
    }

    // claims all scroll that is left over
    @Override
    public final long afterScroll(int source, long consumed, long available) {
        return available;
    }
}
